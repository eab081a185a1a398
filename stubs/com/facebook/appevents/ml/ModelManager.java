// Stand-in for the Facebook SDK's ModelManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.ml;

import java.io.File;

public class ModelManager {
    public static class TaskHandler {
        public static final class Companion {
            /** The library's callback for a downloaded model file; no model is used here. */
            public static void b(TaskHandler handler, Model model, File file) {
            }
        }
    }
}
