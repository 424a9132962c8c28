// Stand-in for the meeting SDK's public API (not served): IQAItemInfo.
package us.zoom.sdk;

public interface IQAItemInfo {
    boolean isMarkedAsDismissed();

    boolean isMySelfUpvoted();

    boolean isMarkedAsAnswered();

    boolean isSenderMyself();

    boolean hasTextAnswers();

    boolean hasLiveAnswers();
}
