package view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 클래스에 캐싱 전략을 선언하는 어노테이션.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Cacheable {
    /**
     * 캐시 종류를 지정합니다.
     * 기본값은 {@code HASH_MAP}.
     */
    CacheType cache() default CacheType.HASH_MAP;
}
