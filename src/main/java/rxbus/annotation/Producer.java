/*
 * Runtime-retained method annotation, readable by reflection, carrying tags (none by default) and
 * the EventThread to run on, the main thread by default.
 */
package rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.hwangjr.rxbus.thread.EventThread;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Producer {

    Tag[] tags() default {};

    /**
     * Which thread to execute this event.
     */
    EventThread thread() default EventThread.MAIN_THREAD;
}
