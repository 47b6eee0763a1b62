package androidx.wear.tiles.proto;

public final class DeviceParametersProto {
  private DeviceParametersProto() {}
  public static void registerAllExtensions(
      androidx.wear.tiles.protobuf.ExtensionRegistryLite registry) {
  }

  public interface DeviceParametersOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.DeviceParameters)
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Width of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_width_dp = 1;</code>
     * @return The screenWidthDp.
     */
    int getScreenWidthDp();

    /**
     * <pre>
     * Height of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_height_dp = 2;</code>
     * @return The screenHeightDp.
     */
    int getScreenHeightDp();

    /**
     * <pre>
     * Screen density.
     * </pre>
     *
     * <code>float screen_density = 3;</code>
     * @return The screenDensity.
     */
    float getScreenDensity();

    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @return The enum numeric value on the wire for devicePlatform.
     */
    int getDevicePlatformValue();

    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @return The devicePlatform.
     */
    DevicePlatform getDevicePlatform();

    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @return The enum numeric value on the wire for screenShape.
     */
    int getScreenShapeValue();

    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @return The screenShape.
     */
    ScreenShape getScreenShape();
  }
  /**
   * <pre>
   * Constants related to the renderer device.
   * </pre>
   *
   * Protobuf type {@code androidx.wear.tiles.proto.DeviceParameters}
   */
  public static  final class DeviceParameters extends
      androidx.wear.tiles.protobuf.GeneratedMessageLite<
          DeviceParameters, DeviceParameters.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.DeviceParameters)
      DeviceParametersOrBuilder {
    private DeviceParameters() {
    }
    public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
    private int screenWidthDp_;
    /**
     * <pre>
     * Width of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_width_dp = 1;</code>
     * @return The screenWidthDp.
     */
    @java.lang.Override
    public int getScreenWidthDp() {
      return screenWidthDp_;
    }
    /**
     * <pre>
     * Width of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_width_dp = 1;</code>
     * @param value The screenWidthDp to set.
     */
    private void setScreenWidthDp(int value) {
      
      screenWidthDp_ = value;
    }
    /**
     * <pre>
     * Width of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_width_dp = 1;</code>
     */
    private void clearScreenWidthDp() {
      
      screenWidthDp_ = 0;
    }

    public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
    private int screenHeightDp_;
    /**
     * <pre>
     * Height of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_height_dp = 2;</code>
     * @return The screenHeightDp.
     */
    @java.lang.Override
    public int getScreenHeightDp() {
      return screenHeightDp_;
    }
    /**
     * <pre>
     * Height of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_height_dp = 2;</code>
     * @param value The screenHeightDp to set.
     */
    private void setScreenHeightDp(int value) {
      
      screenHeightDp_ = value;
    }
    /**
     * <pre>
     * Height of the available drawing surface, in DP.
     * </pre>
     *
     * <code>uint32 screen_height_dp = 2;</code>
     */
    private void clearScreenHeightDp() {
      
      screenHeightDp_ = 0;
    }

    public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
    private float screenDensity_;
    /**
     * <pre>
     * Screen density.
     * </pre>
     *
     * <code>float screen_density = 3;</code>
     * @return The screenDensity.
     */
    @java.lang.Override
    public float getScreenDensity() {
      return screenDensity_;
    }
    /**
     * <pre>
     * Screen density.
     * </pre>
     *
     * <code>float screen_density = 3;</code>
     * @param value The screenDensity to set.
     */
    private void setScreenDensity(float value) {
      
      screenDensity_ = value;
    }
    /**
     * <pre>
     * Screen density.
     * </pre>
     *
     * <code>float screen_density = 3;</code>
     */
    private void clearScreenDensity() {
      
      screenDensity_ = 0F;
    }

    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
    private int devicePlatform_;
    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @return The enum numeric value on the wire for devicePlatform.
     */
    @java.lang.Override
    public int getDevicePlatformValue() {
      return devicePlatform_;
    }
    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @return The devicePlatform.
     */
    @java.lang.Override
    public DevicePlatform getDevicePlatform() {
      DevicePlatform result = DevicePlatform.forNumber(devicePlatform_);
      return result == null ? DevicePlatform.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @param value The enum numeric value on the wire for devicePlatform to set.
     */
    private void setDevicePlatformValue(int value) {
        devicePlatform_ = value;
    }
    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     * @param value The devicePlatform to set.
     */
    private void setDevicePlatform(DevicePlatform value) {
      devicePlatform_ = value.getNumber();
      
    }
    /**
     * <pre>
     * The device platform. The value may not always be a recognized DevicePlatform.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
     */
    private void clearDevicePlatform() {
      
      devicePlatform_ = 0;
    }

    public static final int SCREEN_SHAPE_FIELD_NUMBER = 5;
    private int screenShape_;
    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @return The enum numeric value on the wire for screenShape.
     */
    @java.lang.Override
    public int getScreenShapeValue() {
      return screenShape_;
    }
    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @return The screenShape.
     */
    @java.lang.Override
    public ScreenShape getScreenShape() {
      ScreenShape result = ScreenShape.forNumber(screenShape_);
      return result == null ? ScreenShape.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @param value The enum numeric value on the wire for screenShape to set.
     */
    private void setScreenShapeValue(int value) {
        screenShape_ = value;
    }
    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     * @param value The screenShape to set.
     */
    private void setScreenShape(ScreenShape value) {
      screenShape_ = value.getNumber();
      
    }
    /**
     * <pre>
     * The screen shape. The value may not always be a recognized ScreenShape.
     * </pre>
     *
     * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
     */
    private void clearScreenShape() {
      
      screenShape_ = 0;
    }

    public static DeviceParameters parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceParameters parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceParameters parseFrom(
        androidx.wear.tiles.protobuf.ByteString data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceParameters parseFrom(
        androidx.wear.tiles.protobuf.ByteString data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceParameters parseFrom(byte[] data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceParameters parseFrom(
        byte[] data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceParameters parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceParameters parseFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceParameters parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceParameters parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceParameters parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceParameters parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceParameters prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.DeviceParameters}
     */
    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          DeviceParameters, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.DeviceParameters)
        DeviceParametersOrBuilder {
      // Construct using androidx.wear.tiles.proto.DeviceParametersProto.DeviceParameters.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Width of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_width_dp = 1;</code>
       * @return The screenWidthDp.
       */
      @java.lang.Override
      public int getScreenWidthDp() {
        return instance.getScreenWidthDp();
      }
      /**
       * <pre>
       * Width of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_width_dp = 1;</code>
       * @param value The screenWidthDp to set.
       * @return This builder for chaining.
       */
      public Builder setScreenWidthDp(int value) {
        copyOnWrite();
        instance.setScreenWidthDp(value);
        return this;
      }
      /**
       * <pre>
       * Width of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_width_dp = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenWidthDp() {
        copyOnWrite();
        instance.clearScreenWidthDp();
        return this;
      }

      /**
       * <pre>
       * Height of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_height_dp = 2;</code>
       * @return The screenHeightDp.
       */
      @java.lang.Override
      public int getScreenHeightDp() {
        return instance.getScreenHeightDp();
      }
      /**
       * <pre>
       * Height of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_height_dp = 2;</code>
       * @param value The screenHeightDp to set.
       * @return This builder for chaining.
       */
      public Builder setScreenHeightDp(int value) {
        copyOnWrite();
        instance.setScreenHeightDp(value);
        return this;
      }
      /**
       * <pre>
       * Height of the available drawing surface, in DP.
       * </pre>
       *
       * <code>uint32 screen_height_dp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenHeightDp() {
        copyOnWrite();
        instance.clearScreenHeightDp();
        return this;
      }

      /**
       * <pre>
       * Screen density.
       * </pre>
       *
       * <code>float screen_density = 3;</code>
       * @return The screenDensity.
       */
      @java.lang.Override
      public float getScreenDensity() {
        return instance.getScreenDensity();
      }
      /**
       * <pre>
       * Screen density.
       * </pre>
       *
       * <code>float screen_density = 3;</code>
       * @param value The screenDensity to set.
       * @return This builder for chaining.
       */
      public Builder setScreenDensity(float value) {
        copyOnWrite();
        instance.setScreenDensity(value);
        return this;
      }
      /**
       * <pre>
       * Screen density.
       * </pre>
       *
       * <code>float screen_density = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenDensity() {
        copyOnWrite();
        instance.clearScreenDensity();
        return this;
      }

      /**
       * <pre>
       * The device platform. The value may not always be a recognized DevicePlatform.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
       * @return The enum numeric value on the wire for devicePlatform.
       */
      @java.lang.Override
      public int getDevicePlatformValue() {
        return instance.getDevicePlatformValue();
      }
      /**
       * <pre>
       * The device platform. The value may not always be a recognized DevicePlatform.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
       * @param value The enum numeric value on the wire for devicePlatform to set.
       * @return This builder for chaining.
       */
      public Builder setDevicePlatformValue(int value) {
        copyOnWrite();
        instance.setDevicePlatformValue(value);
        return this;
      }
      /**
       * <pre>
       * The device platform. The value may not always be a recognized DevicePlatform.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
       * @return The devicePlatform.
       */
      @java.lang.Override
      public DevicePlatform getDevicePlatform() {
        return instance.getDevicePlatform();
      }
      /**
       * <pre>
       * The device platform. The value may not always be a recognized DevicePlatform.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
       * @param value The devicePlatform to set.
       * @return This builder for chaining.
       */
      public Builder setDevicePlatform(DevicePlatform value) {
        copyOnWrite();
        instance.setDevicePlatform(value);
        return this;
      }
      /**
       * <pre>
       * The device platform. The value may not always be a recognized DevicePlatform.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.DevicePlatform devicePlatform = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDevicePlatform() {
        copyOnWrite();
        instance.clearDevicePlatform();
        return this;
      }

      /**
       * <pre>
       * The screen shape. The value may not always be a recognized ScreenShape.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
       * @return The enum numeric value on the wire for screenShape.
       */
      @java.lang.Override
      public int getScreenShapeValue() {
        return instance.getScreenShapeValue();
      }
      /**
       * <pre>
       * The screen shape. The value may not always be a recognized ScreenShape.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
       * @param value The enum numeric value on the wire for screenShape to set.
       * @return This builder for chaining.
       */
      public Builder setScreenShapeValue(int value) {
        copyOnWrite();
        instance.setScreenShapeValue(value);
        return this;
      }
      /**
       * <pre>
       * The screen shape. The value may not always be a recognized ScreenShape.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
       * @return The screenShape.
       */
      @java.lang.Override
      public ScreenShape getScreenShape() {
        return instance.getScreenShape();
      }
      /**
       * <pre>
       * The screen shape. The value may not always be a recognized ScreenShape.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
       * @param value The screenShape to set.
       * @return This builder for chaining.
       */
      public Builder setScreenShape(ScreenShape value) {
        copyOnWrite();
        instance.setScreenShape(value);
        return this;
      }
      /**
       * <pre>
       * The screen shape. The value may not always be a recognized ScreenShape.
       * </pre>
       *
       * <code>.androidx.wear.tiles.proto.ScreenShape screenShape = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearScreenShape() {
        copyOnWrite();
        instance.clearScreenShape();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.DeviceParameters)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceParameters();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "screenWidthDp_",
            "screenHeightDp_",
            "screenDensity_",
            "devicePlatform_",
            "screenShape_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u0001\u0004\f\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<DeviceParameters> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceParameters.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceParameters>(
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


    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.DeviceParameters)
    private static final DeviceParameters DEFAULT_INSTANCE;
    static {
      DeviceParameters defaultInstance = new DeviceParameters();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceParameters.class, defaultInstance);
    }

    public static DeviceParameters getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<DeviceParameters> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<DeviceParameters> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf enum {@code androidx.wear.tiles.proto.DevicePlatform}
   */
  public enum DevicePlatform
      implements androidx.wear.tiles.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Unknown device platform.
     * </pre>
     *
     * <code>DEVICE_PLATFORM_UNDEFINED = 0;</code>
     */
    DEVICE_PLATFORM_UNDEFINED(0),
    /**
     * <pre>
     * Android Wear device.
     * </pre>
     *
     * <code>DEVICE_PLATFORM_WEAR_OS = 1;</code>
     */
    DEVICE_PLATFORM_WEAR_OS(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unknown device platform.
     * </pre>
     *
     * <code>DEVICE_PLATFORM_UNDEFINED = 0;</code>
     */
    public static final int DEVICE_PLATFORM_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Android Wear device.
     * </pre>
     *
     * <code>DEVICE_PLATFORM_WEAR_OS = 1;</code>
     */
    public static final int DEVICE_PLATFORM_WEAR_OS_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DevicePlatform valueOf(int value) {
      return forNumber(value);
    }

    public static DevicePlatform forNumber(int value) {
      switch (value) {
        case 0: return DEVICE_PLATFORM_UNDEFINED;
        case 1: return DEVICE_PLATFORM_WEAR_OS;
        default: return null;
      }
    }

    public static androidx.wear.tiles.protobuf.Internal.EnumLiteMap<DevicePlatform>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final androidx.wear.tiles.protobuf.Internal.EnumLiteMap<
        DevicePlatform> internalValueMap =
          new androidx.wear.tiles.protobuf.Internal.EnumLiteMap<DevicePlatform>() {
            @java.lang.Override
            public DevicePlatform findValueByNumber(int number) {
              return DevicePlatform.forNumber(number);
            }
          };

    public static androidx.wear.tiles.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DevicePlatformVerifier.INSTANCE;
    }

    private static final class DevicePlatformVerifier implements 
         androidx.wear.tiles.protobuf.Internal.EnumVerifier { 
            static final androidx.wear.tiles.protobuf.Internal.EnumVerifier           INSTANCE = new DevicePlatformVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return DevicePlatform.forNumber(number) != null;
            }
          };

    private final int value;

    private DevicePlatform(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:androidx.wear.tiles.proto.DevicePlatform)
  }

  /**
   * Protobuf enum {@code androidx.wear.tiles.proto.ScreenShape}
   */
  public enum ScreenShape
      implements androidx.wear.tiles.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Screen shape unknown.
     * </pre>
     *
     * <code>SCREEN_SHAPE_UNDEFINED = 0;</code>
     */
    SCREEN_SHAPE_UNDEFINED(0),
    /**
     * <pre>
     * Screen shape is circular.
     * </pre>
     *
     * <code>SCREEN_SHAPE_ROUND = 1;</code>
     */
    SCREEN_SHAPE_ROUND(1),
    /**
     * <pre>
     * Screen shape is rectangular.
     * </pre>
     *
     * <code>SCREEN_SHAPE_RECT = 2;</code>
     */
    SCREEN_SHAPE_RECT(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Screen shape unknown.
     * </pre>
     *
     * <code>SCREEN_SHAPE_UNDEFINED = 0;</code>
     */
    public static final int SCREEN_SHAPE_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Screen shape is circular.
     * </pre>
     *
     * <code>SCREEN_SHAPE_ROUND = 1;</code>
     */
    public static final int SCREEN_SHAPE_ROUND_VALUE = 1;
    /**
     * <pre>
     * Screen shape is rectangular.
     * </pre>
     *
     * <code>SCREEN_SHAPE_RECT = 2;</code>
     */
    public static final int SCREEN_SHAPE_RECT_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ScreenShape valueOf(int value) {
      return forNumber(value);
    }

    public static ScreenShape forNumber(int value) {
      switch (value) {
        case 0: return SCREEN_SHAPE_UNDEFINED;
        case 1: return SCREEN_SHAPE_ROUND;
        case 2: return SCREEN_SHAPE_RECT;
        default: return null;
      }
    }

    public static androidx.wear.tiles.protobuf.Internal.EnumLiteMap<ScreenShape>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final androidx.wear.tiles.protobuf.Internal.EnumLiteMap<
        ScreenShape> internalValueMap =
          new androidx.wear.tiles.protobuf.Internal.EnumLiteMap<ScreenShape>() {
            @java.lang.Override
            public ScreenShape findValueByNumber(int number) {
              return ScreenShape.forNumber(number);
            }
          };

    public static androidx.wear.tiles.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ScreenShapeVerifier.INSTANCE;
    }

    private static final class ScreenShapeVerifier implements 
         androidx.wear.tiles.protobuf.Internal.EnumVerifier { 
            static final androidx.wear.tiles.protobuf.Internal.EnumVerifier           INSTANCE = new ScreenShapeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ScreenShape.forNumber(number) != null;
            }
          };

    private final int value;

    private ScreenShape(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:androidx.wear.tiles.proto.ScreenShape)
  }

  // @@protoc_insertion_point(outer_class_scope)
}
