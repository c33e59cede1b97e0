package xml;

/**
 * 문자열로 {@link ResolvedResource} 를 얻기 위한 인터페이스입니다.
 */
public interface Resolver {

    /**
     * 지정된 'url'에 대한 ResolvedResource 를 반환합니다.
     *
     * @param url - ResolvedResource 를 얻기 위한 url
     * @return ResolvedResource
     */
    ResolvedResource resolve(String url);
}
