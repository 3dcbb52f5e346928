package unnamed;

/**
 * One of the instances a ComponentsProvider returns.
 */
public interface Component {
}
