// Stand-in for the meeting engine's policy store ZMPolicyDataHelper (not rebuilt): an in-memory map of the
// numbered policies; a query of a policy never set fails.
package com.belrozo.videobox.util;

import java.util.HashMap;
import java.util.Map;

public class ZMPolicyDataHelper {
    public static class BooleanQueryResult {
        private final boolean success;
        private final boolean result;

        BooleanQueryResult(boolean success, boolean result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean getResult() {
            return result;
        }
    }

    public static class IntQueryResult {
        private final boolean success;
        private final int result;

        IntQueryResult(boolean success, int result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getResult() {
            return result;
        }
    }

    private static final ZMPolicyDataHelper INSTANCE = new ZMPolicyDataHelper();
    private final Map<Integer, Object> policies = new HashMap<>();

    public static ZMPolicyDataHelper getInstance() {
        return INSTANCE;
    }

    public synchronized IntQueryResult queryIntPolicy(int id) {
        Object v = policies.get(id);
        return v instanceof Integer ? new IntQueryResult(true, (Integer) v) : new IntQueryResult(false, 0);
    }

    public synchronized BooleanQueryResult queryBooleanPolicy(int id) {
        Object v = policies.get(id);
        return v instanceof Boolean ? new BooleanQueryResult(true, (Boolean) v) : new BooleanQueryResult(false, false);
    }

    public synchronized boolean setIntPolicy(int id, int value) {
        policies.put(id, value);
        return true;
    }

    public synchronized boolean setBooleanPolicy(int id, boolean value) {
        policies.put(id, value);
        return true;
    }

    public boolean setIntValue(int id, int value) {
        return setIntPolicy(id, value);
    }

    public boolean setBooleanValue(int id, boolean value) {
        return setBooleanPolicy(id, value);
    }
}
