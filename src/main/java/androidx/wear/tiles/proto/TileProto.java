package androidx.wear.tiles.proto;

public final class TileProto {
  private TileProto() {}

  public static void registerAllExtensions(androidx.wear.tiles.protobuf.ExtensionRegistryLite registry) {}

  public static final class Tile
      extends androidx.wear.tiles.protobuf.GeneratedMessageLite<
              Tile, Tile.Builder>
      implements TileOrBuilder {
    private Tile() {
      resourcesVersion_ = "";
    }
    public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
    private java.lang.String resourcesVersion_;

    @java.lang.Override
    public java.lang.String getResourcesVersion() {
      return resourcesVersion_;
    }

    @java.lang.Override
    public androidx.wear.tiles.protobuf.ByteString
        getResourcesVersionBytes() {
      return androidx.wear.tiles.protobuf.ByteString.copyFromUtf8(resourcesVersion_);
    }

    private void setResourcesVersion(
        java.lang.String value) {
      value.getClass();
      resourcesVersion_ = value;
    }

    private void clearResourcesVersion() {
      resourcesVersion_ = getDefaultInstance().getResourcesVersion();
    }

    private void setResourcesVersionBytes(
        androidx.wear.tiles.protobuf.ByteString value) {
      value.getClass();
      androidx.wear.tiles.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      resourcesVersion_ = value.toStringUtf8();
    }

    public static final int TIMELINE_FIELD_NUMBER = 2;
    private androidx.wear.tiles.proto.TimelineProto.Timeline timeline_;

    @java.lang.Override
    public boolean hasTimeline() {
      return timeline_ != null;
    }

    @java.lang.Override
    public androidx.wear.tiles.proto.TimelineProto.Timeline getTimeline() {
      return timeline_ == null ? androidx.wear.tiles.proto.TimelineProto.Timeline.getDefaultInstance() : timeline_;
    }

    private void setTimeline(androidx.wear.tiles.proto.TimelineProto.Timeline value) {
      value.getClass();
      timeline_ = value;
    }

    private void setTimeline(
        androidx.wear.tiles.proto.TimelineProto.Timeline.Builder builderForValue) {
      timeline_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeTimeline(androidx.wear.tiles.proto.TimelineProto.Timeline value) {
      value.getClass();
      if (timeline_ != null &&
          timeline_ != androidx.wear.tiles.proto.TimelineProto.Timeline.getDefaultInstance()) {
        timeline_ =
          androidx.wear.tiles.proto.TimelineProto.Timeline.newBuilder(timeline_).mergeFrom(value).buildPartial();
      } else {
        timeline_ = value;
      }
    }

    private void clearTimeline() {  timeline_ = null;
    }

    public static final int SCHEMA_VERSION_FIELD_NUMBER = 3;
    private androidx.wear.tiles.proto.VersionProto.VersionInfo schemaVersion_;

    @java.lang.Override
    public boolean hasSchemaVersion() {
      return schemaVersion_ != null;
    }

    @java.lang.Override
    public androidx.wear.tiles.proto.VersionProto.VersionInfo getSchemaVersion() {
      return schemaVersion_ == null ? androidx.wear.tiles.proto.VersionProto.VersionInfo.getDefaultInstance() : schemaVersion_;
    }

    private void setSchemaVersion(androidx.wear.tiles.proto.VersionProto.VersionInfo value) {
      value.getClass();
      schemaVersion_ = value;
    }

    private void setSchemaVersion(
        androidx.wear.tiles.proto.VersionProto.VersionInfo.Builder builderForValue) {
      schemaVersion_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeSchemaVersion(androidx.wear.tiles.proto.VersionProto.VersionInfo value) {
      value.getClass();
      if (schemaVersion_ != null &&
          schemaVersion_ != androidx.wear.tiles.proto.VersionProto.VersionInfo.getDefaultInstance()) {
        schemaVersion_ =
          androidx.wear.tiles.proto.VersionProto.VersionInfo.newBuilder(schemaVersion_).mergeFrom(value).buildPartial();
      } else {
        schemaVersion_ = value;
      }
    }

    private void clearSchemaVersion() {  schemaVersion_ = null;
    }

    public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;
    private long freshnessIntervalMillis_;

    @java.lang.Override
    public long getFreshnessIntervalMillis() {
      return freshnessIntervalMillis_;
    }

    private void setFreshnessIntervalMillis(long value) {
      
      freshnessIntervalMillis_ = value;
    }

    private void clearFreshnessIntervalMillis() {
      
      freshnessIntervalMillis_ = 0L;
    }

    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        androidx.wear.tiles.protobuf.ByteString data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        androidx.wear.tiles.protobuf.ByteString data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(byte[] data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        byte[] data, androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.TileProto.Tile parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.TileProto.Tile prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          androidx.wear.tiles.proto.TileProto.Tile, Builder> implements
        androidx.wear.tiles.proto.TileProto.TileOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.lang.String getResourcesVersion() {
        return instance.getResourcesVersion();
      }

      @java.lang.Override
      public androidx.wear.tiles.protobuf.ByteString
          getResourcesVersionBytes() {
        return instance.getResourcesVersionBytes();
      }

      public Builder setResourcesVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setResourcesVersion(value);
        return this;
      }

      public Builder clearResourcesVersion() {
        copyOnWrite();
        instance.clearResourcesVersion();
        return this;
      }

      public Builder setResourcesVersionBytes(
          androidx.wear.tiles.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResourcesVersionBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasTimeline() {
        return instance.hasTimeline();
      }

      @java.lang.Override
      public androidx.wear.tiles.proto.TimelineProto.Timeline getTimeline() {
        return instance.getTimeline();
      }

      public Builder setTimeline(androidx.wear.tiles.proto.TimelineProto.Timeline value) {
        copyOnWrite();
        instance.setTimeline(value);
        return this;
        }

      public Builder setTimeline(
          androidx.wear.tiles.proto.TimelineProto.Timeline.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeline(builderForValue);
        return this;
      }

      public Builder mergeTimeline(androidx.wear.tiles.proto.TimelineProto.Timeline value) {
        copyOnWrite();
        instance.mergeTimeline(value);
        return this;
      }

      public Builder clearTimeline() { copyOnWrite();
        instance.clearTimeline();
        return this;
      }

      @java.lang.Override
      public boolean hasSchemaVersion() {
        return instance.hasSchemaVersion();
      }

      @java.lang.Override
      public androidx.wear.tiles.proto.VersionProto.VersionInfo getSchemaVersion() {
        return instance.getSchemaVersion();
      }

      public Builder setSchemaVersion(androidx.wear.tiles.proto.VersionProto.VersionInfo value) {
        copyOnWrite();
        instance.setSchemaVersion(value);
        return this;
        }

      public Builder setSchemaVersion(
          androidx.wear.tiles.proto.VersionProto.VersionInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSchemaVersion(builderForValue);
        return this;
      }

      public Builder mergeSchemaVersion(androidx.wear.tiles.proto.VersionProto.VersionInfo value) {
        copyOnWrite();
        instance.mergeSchemaVersion(value);
        return this;
      }

      public Builder clearSchemaVersion() { copyOnWrite();
        instance.clearSchemaVersion();
        return this;
      }

      @java.lang.Override
      public long getFreshnessIntervalMillis() {
        return instance.getFreshnessIntervalMillis();
      }

      public Builder setFreshnessIntervalMillis(long value) {
        copyOnWrite();
        instance.setFreshnessIntervalMillis(value);
        return this;
      }

      public Builder clearFreshnessIntervalMillis() {
        copyOnWrite();
        instance.clearFreshnessIntervalMillis();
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
          return new androidx.wear.tiles.proto.TileProto.Tile();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names referenced by the encoded message info, in field order.
            java.lang.Object[] objects = new java.lang.Object[] {
              "resourcesVersion_",
              "timeline_",
              "schemaVersion_",
              "freshnessIntervalMillis_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\t\u0003\t\u0004\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily create the shared parser with double-checked locking.
          androidx.wear.tiles.protobuf.Parser<androidx.wear.tiles.proto.TileProto.Tile> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.TileProto.Tile.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.TileProto.Tile>(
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


    private static final androidx.wear.tiles.proto.TileProto.Tile DEFAULT_INSTANCE;
    static {
      Tile defaultInstance = new Tile();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Tile.class, defaultInstance);
    }

    public static androidx.wear.tiles.proto.TileProto.Tile getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<Tile> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<androidx.wear.tiles.proto.TileProto.Tile> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    java.lang.String getResourcesVersion();

    androidx.wear.tiles.protobuf.ByteString
        getResourcesVersionBytes();

    boolean hasTimeline();

    androidx.wear.tiles.proto.TimelineProto.Timeline getTimeline();

    boolean hasSchemaVersion();

    androidx.wear.tiles.proto.VersionProto.VersionInfo getSchemaVersion();

    long getFreshnessIntervalMillis();
  }
}
