/* Stand-in for the Umeng push SDK's ITagManager: holds the Result type handed to tag callbacks (not the real SDK). */
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;

        public Result(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "Result{status=" + status + "}";
        }
    }
}
