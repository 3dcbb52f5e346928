/*
 * Declares a runtime-retained annotation for methods that carries EventBus-style subscription
 * settings: a thread mode defaulting to POSTING, a sticky flag defaulting to false and a priority
 * defaulting to 0.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EventSubscribe {

    /**
     * 线程模型
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * 粘性事件
     */
    boolean sticky() default false;

    /**
     * 事件的优先级
     */
    int priority() default 0;
}
