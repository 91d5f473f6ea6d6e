// Stand-in for Tink's internal ProtoKeySerialization: a key as type URL, proto bytes, prefix, id.
package serialization;

public final class ProtoKeySerialization {
    /** A String, a shaded-protobuf ByteString, a proto OutputPrefixType and an Integer or null. */
    public final Object typeUrl;
    public final Object value;
    public final Object outputPrefixType;
    public final Object idRequirement;

    public ProtoKeySerialization(
            Object typeUrl, Object value, Object outputPrefixType, Object idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
