package kr.co.norlanex.tayoyoutubeworld.model;

// 실제 접었다 펴는 컨텐츠가 담겨있는 모델...
public class ExpNoticeDetail {

    /**
     * Holds only the text shown when a notice is expanded.
     */
    public String desc;
}
