package xml;

/**
 * XML 소스를 열기 위한 인터페이스입니다.
 * 구현 클래스는 {@link OpenedSource} 인스턴스를 반환합니다.
 */
public interface Source {

    /**
     * 이 Source 를 열고 {@link OpenedSource} 를 반환합니다.
     *
     * @return 생성된 OpenedSource
     * @throws WrappedException 열기에 실패한 경우
     */
    OpenedSource open() throws WrappedException;
}
