/*
 * Names a list of strings kept in its own ArrayList.
 */
package com.belrozo.videobox.model;

import java.util.ArrayList;
import java.util.List;

public final class StringListHolder {
  public String name;
  public List<String> items = new ArrayList();

  /**
   * Copies the given list's elements, so later changes to the caller's list do not show here; a
   * null list leaves items empty.
   */
  public StringListHolder(String name, List<String> list) {
    this.name = name;
    if (list != null) {
      this.items.addAll(list);
    }
  }

  public final String getName() {
    return this.name;
  }

  public final List<String> getItems() {
    return this.items;
  }

  private void setName(String name) {
    this.name = name;
  }

  private void setItems(List<String> items) {
    this.items = items;
  }
}
