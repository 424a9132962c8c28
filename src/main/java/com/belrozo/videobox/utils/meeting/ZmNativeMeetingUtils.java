/*
 * Wraps native meeting queries that return user handles as long values, turning each nonzero
 * handle into a CmmUser and treating zero as "no user". The two list methods skip zero entries,
 * while getOriginalHost returns null for a zero handle.
 */
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ZmNativeMeetingUtils {
  public static native long[] getBOModeratorsImpl();

  public static native long[] getOrderedUsersForGalleryViewImpl(
      boolean global,
      boolean asHost,
      boolean forSpeaker,
      long[] localEnabledUsers
  );

  public static native long getOriginalHostImpl();

  public static ArrayList<CmmUser> getBOModerators() {
    long[] moderators = getBOModeratorsImpl();
    ArrayList<CmmUser> result = new ArrayList<>();
    for (long u : moderators) {
      if (u != 0) {
        result.add(new CmmUser(u));
      }
    }
    return result;
  }

  public static ArrayList<CmmUser> getOrderedUsersForGalleryView(
      boolean all,
      boolean hostOnly,
      boolean speaks,
      HashSet<Long> localUsers) {
    long[] users;
    // A null or empty set becomes a zero-length array, so the native call never receives null.
    if (localUsers == null || localUsers.isEmpty()) {
      users = new long[0];
    } else {
      users = new long[localUsers.size()];
      Iterator<Long> it = localUsers.iterator();
      // HashSet iteration order is unspecified, so the array order carries no meaning. A null
      // element in the set throws NullPointerException when it is unboxed into the array.
      for (int i = 0; it.hasNext() && i < users.length; ++i) {
        users[i] = it.next();
      }
    }
    // Arguments pass through by position: all, hostOnly and speaks become global, asHost and
    // forSpeaker.
    long[] array = getOrderedUsersForGalleryViewImpl(
        all,
        hostOnly,
        speaks,
        users
    );
    ArrayList<CmmUser> result = new ArrayList<>();
    // Zero handles are skipped, so the list can be shorter than the native array.
    for (long u : array) {
      if (u != 0) {
        result.add(new CmmUser(u));
      }
    }
    return result;
  }

  public static CmmUser getOriginalHost() {
    long impl = getOriginalHostImpl();
    if (impl == 0) {
      return null;
    }
    return new CmmUser(impl);
  }
}
