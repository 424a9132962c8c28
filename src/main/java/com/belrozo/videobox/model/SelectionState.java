/*
 * Records a selection status code and a selected-item count; both start at 0, which means
 * UNSELECTED with no items.
 */
package com.belrozo.videobox.model;

public final class SelectionState {
  public int selectStatus;
  public int selectedCount;

  public final int getSelectedCount() {
    return this.selectedCount;
  }

  public final int getSelectStatus() {
    return this.selectStatus;
  }

  @Override
  public final String toString() {
    // Appends to the default object string; e.g. status 1 and count 3 give that text followed by
    // CR LF and mSelectStatus=1, mSelectedCount=3.
    return new StringBuilder(super.toString()).append(";\r\nmSelectStatus=").append(this.selectStatus).append(", mSelectedCount=")
        .append(this.selectedCount).toString();
  }

  public final void setSelectedCount(int selectedCount) {
    this.selectedCount = selectedCount;
  }

  public final void setSelectStatus(int selectStatus) {
    this.selectStatus = selectStatus;
  }

  public static abstract interface SelectStatus {
    public static final int UNSELECTED = 0;
    public static final int PARTIALLY_SELECTED = 1;
    public static final int SELECTED = 2;
    public static final int DISABLED = 3;
  }
}
