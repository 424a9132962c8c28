/*
 * Wraps a user-info list for indexed reads, treating a null list as empty.
 */
package us.zoom.sdk;

import java.util.ArrayList;

public final class InMeetingUserListImpl implements InMeetingUserList
{
    public ArrayList<InMeetingUserInfo> users;
    
    public InMeetingUserListImpl(final ArrayList<InMeetingUserInfo> users) {
        this.users = new ArrayList<InMeetingUserInfo>();
        this.users = users;
    }
    
    @Override
    public final int getUserCount() {
        return (this.users == null) ? 0 : this.users.size();
    }
    
    @Override
    public final InMeetingUserInfo getUserInfoByIndex(final int n) {
        // Valid indexes are 0 to size-1; for size 3, index 3 returns null.
        if (this.users == null || n < 0 || n > this.users.size() - 1) {
            return null;
        }
        return this.users.get(n);
    }
}
