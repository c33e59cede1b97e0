package xml;

import org.xml.sax.ContentHandler;

/**
 * 유효성 결과를 제공하는 컨텐츠 핸들러 인터페이스입니다.
 */
public interface ValidatingContentHandler extends ContentHandler {

    /**
     * 유효성 검사 결과를 반환합니다.
     *
     * @return 유효한 Xml 문서이면 'true', 그렇지 않으면 'false'를 반환합니다.
     * @throws IllegalStateException 결과를 반환할 수 없는 상태인 경우
     */
    boolean isValid() throws IllegalStateException;
}
