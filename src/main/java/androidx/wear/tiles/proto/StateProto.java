package androidx.wear.tiles.proto;

public final class StateProto {
  private StateProto() {}

  public static void registerAllExtensions(androidx.wear.tiles.protobuf.ExtensionRegistryLite registry) {}

  public static final class State
      extends androidx.wear.tiles.protobuf.GeneratedMessageLite<
              State, State.Builder>
      implements StateOrBuilder {
    private State() {
      lastClickableId_ = "";
    }
    public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 1;
    private java.lang.String lastClickableId_;

    @java.lang.Override
    public java.lang.String getLastClickableId() {
      return lastClickableId_;
    }

    @java.lang.Override
    public androidx.wear.tiles.protobuf.ByteString
        getLastClickableIdBytes() {
      return androidx.wear.tiles.protobuf.ByteString.copyFromUtf8(lastClickableId_);
    }

    private void setLastClickableId(
        java.lang.String value) {
      value.getClass();
      lastClickableId_ = value;
    }

    private void clearLastClickableId() {
      lastClickableId_ = getDefaultInstance().getLastClickableId();
    }

    private void setLastClickableIdBytes(
        androidx.wear.tiles.protobuf.ByteString value) {
      value.getClass();
      androidx.wear.tiles.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      lastClickableId_ = value.toStringUtf8();
    }

    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        androidx.wear.tiles.protobuf.ByteString data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        androidx.wear.tiles.protobuf.ByteString data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(byte[] data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        byte[] data, androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.StateProto.State parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.StateProto.State prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          androidx.wear.tiles.proto.StateProto.State, Builder> implements
        androidx.wear.tiles.proto.StateProto.StateOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.lang.String getLastClickableId() {
        return instance.getLastClickableId();
      }

      @java.lang.Override
      public androidx.wear.tiles.protobuf.ByteString
          getLastClickableIdBytes() {
        return instance.getLastClickableIdBytes();
      }

      public Builder setLastClickableId(
          java.lang.String value) {
        copyOnWrite();
        instance.setLastClickableId(value);
        return this;
      }

      public Builder clearLastClickableId() {
        copyOnWrite();
        instance.clearLastClickableId();
        return this;
      }

      public Builder setLastClickableIdBytes(
          androidx.wear.tiles.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLastClickableIdBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        androidx.wear.tiles.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new androidx.wear.tiles.proto.StateProto.State();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names referenced by the encoded message info, in field order.
            java.lang.Object[] objects = new java.lang.Object[] {
              "lastClickableId_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily create the shared parser with double-checked locking.
          androidx.wear.tiles.protobuf.Parser<androidx.wear.tiles.proto.StateProto.State> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.StateProto.State.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.StateProto.State>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final androidx.wear.tiles.proto.StateProto.State DEFAULT_INSTANCE;
    static {
      State defaultInstance = new State();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        State.class, defaultInstance);
    }

    public static androidx.wear.tiles.proto.StateProto.State getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<State> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<androidx.wear.tiles.proto.StateProto.State> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StateOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    java.lang.String getLastClickableId();

    androidx.wear.tiles.protobuf.ByteString
        getLastClickableIdBytes();
  }
}
