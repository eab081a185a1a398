// Stand-in for the protobuf runtime's Descriptors (as shaded by the Appodeal SDK): the file descriptor
// with its message and enum types, which the code's outlined helpers look up by index.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    public static final class FileDescriptor {
        private final List<Object> messageTypes = new ArrayList<>();
        private final List<Object> enumTypes = new ArrayList<>();

        /**
         * This hands out the live, always empty list, unlike protobuf, whose getMessageTypes()
         * returns an unmodifiable list.
         */
        public List<Object> getMessageTypes() {
            return messageTypes;
        }

        public List<Object> getEnumTypes() {
            return enumTypes;
        }
    }
}
