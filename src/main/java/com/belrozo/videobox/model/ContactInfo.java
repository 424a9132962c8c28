/*
 * Groups a contact's enabled flag, id, name, description and entry list into one value object,
 * filled in full by the constructor and read through getters.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.entity.ContactEntry;

import java.util.List;

public final class ContactInfo {
  public boolean enabled;
  public String id;
  public String name;
  public String description;
  public List<ContactEntry> entries;

  /**
   * Keeps the caller's list instance rather than a copy, so adding to or removing from that list
   * later changes what getEntries returns; a null list is stored as null.
   */
  public ContactInfo(boolean enabled, String id, String name, String description, List<ContactEntry> entries) {
    this.enabled = enabled;
    this.id = id;
    this.name = name;
    this.description = description;
    this.entries = entries;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getDescription() {
    return this.description;
  }

  public final List<ContactEntry> getEntries() {
    return this.entries;
  }

  private void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  private void setName(String name) {
    this.name = name;
  }

  private void setDescription(String description) {
    this.description = description;
  }

  private void setId(String id) {
    this.id = id;
  }

  private void setEntries(List<ContactEntry> entries) {
    this.entries = entries;
  }
}
