package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframedValue<Integer, Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new ColorValueAnimation over the same keyframes list.
     */
    @Override
    public KeyframeAnimation<Integer, Integer> createKeyframeValue() {
        return new ColorValueAnimation(this.keyframes);
    }
}
