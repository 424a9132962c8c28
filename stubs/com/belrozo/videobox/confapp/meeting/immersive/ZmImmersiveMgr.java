// Plain stand-in for the native meeting engine's ZmImmersiveMgr, the immersive-layout manager (not rebuilt):
// no layout loads.
package com.belrozo.videobox.confapp.meeting.immersive;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Set;

public class ZmImmersiveMgr {
    public static class DataMgr {
        public void refreshResBasePath(String layoutId) {
        }

        public boolean loadCustomLayoutByXmlString(String xml) {
            return false;
        }

        public Rect resizePos(Rect pos) {
            return pos;
        }
    }

    private static final ZmImmersiveMgr INSTANCE = new ZmImmersiveMgr();
    private final DataMgr dataMgr = new DataMgr();
    private final Set<Long> originalInSceneUsers = new HashSet<>();

    public static ZmImmersiveMgr getInstance() {
        return INSTANCE;
    }

    public DataMgr getDataMgr() {
        return dataMgr;
    }

    public Set<Long> getOriginalInSceneUserSet() {
        return originalInSceneUsers;
    }

    public void clearData() {
    }
}
