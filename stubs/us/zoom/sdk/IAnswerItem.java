// Stand-in for the meeting SDK's public API (not served): IAnswerItem.
package us.zoom.sdk;

public interface IAnswerItem {
    String getQuestionID();
}
