// Stand-in for the protobuf runtime's DescriptorProtos (as shaded by the Appodeal SDK): only its file
// descriptor, which holds no types here.
package com.explorestack.protobuf;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor();

    private DescriptorProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
