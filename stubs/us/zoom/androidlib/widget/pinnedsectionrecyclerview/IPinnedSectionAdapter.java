// Stand-in for the meeting UI library's IPinnedSectionAdapter (not served): tells which rows are pinned
// section headers.
package us.zoom.androidlib.widget.pinnedsectionrecyclerview;

public interface IPinnedSectionAdapter {
    boolean isPinnedSection(int position);
}
