package androidx.wear.tiles.proto;
import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.Internal;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LayoutElementProto {

  public interface VerticalAlignmentPropOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * @return The value.
     */
    VerticalAlignment getValue();
    /**
     * @return The enum numeric value on the wire for value.
     */
    int getValueValue();
  }

  public interface HorizontalAlignmentPropOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for value.
     */
    int getValueValue();
    /**
     * @return The value.
     */
    HorizontalAlignment getValue();
  }

  public enum ContentScaleMode
      implements Internal.EnumLite {
    CONTENT_SCALE_MODE_UNDEFINED(0),
    CONTENT_SCALE_MODE_FIT(1),
    CONTENT_SCALE_MODE_CROP(2),
    CONTENT_SCALE_MODE_FILL_BOUNDS(3),
    UNRECOGNIZED(-1),
    ;

    public static final int CONTENT_SCALE_MODE_UNDEFINED_VALUE = 0;
    public static final int CONTENT_SCALE_MODE_FIT_VALUE = 1;
    public static final int CONTENT_SCALE_MODE_CROP_VALUE = 2;
    public static final int CONTENT_SCALE_MODE_FILL_BOUNDS_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ContentScaleMode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ContentScaleMode forNumber(int value) {
      switch (value) {
        case 0: return CONTENT_SCALE_MODE_UNDEFINED;
        case 1: return CONTENT_SCALE_MODE_FIT;
        case 2: return CONTENT_SCALE_MODE_CROP;
        case 3: return CONTENT_SCALE_MODE_FILL_BOUNDS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ContentScaleMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ContentScaleMode> internalValueMap =
          new Internal.EnumLiteMap<ContentScaleMode>() {
            @java.lang.Override
            public ContentScaleMode findValueByNumber(int number) {
              return ContentScaleMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return ContentScaleModeVerifier.INSTANCE;
    }

    private static final class ContentScaleModeVerifier implements Internal.EnumVerifier {
       static final Internal.EnumVerifier INSTANCE = new ContentScaleModeVerifier();
       @java.lang.Override
       public boolean isInRange(int number) {
         return ContentScaleMode.forNumber(number) != null;
       }
    };

    private final int value;

    private ContentScaleMode(int value) {
      this.value = value;
    }
  }

  public enum ArcAnchorType
      implements Internal.EnumLite {
    ARC_ANCHOR_UNDEFINED(0),
    ARC_ANCHOR_START(1),
    ARC_ANCHOR_CENTER(2),
    ARC_ANCHOR_END(3),
    UNRECOGNIZED(-1),
    ;

    public static final int ARC_ANCHOR_UNDEFINED_VALUE = 0;
    public static final int ARC_ANCHOR_START_VALUE = 1;
    public static final int ARC_ANCHOR_CENTER_VALUE = 2;
    public static final int ARC_ANCHOR_END_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ArcAnchorType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ArcAnchorType forNumber(int value) {
      switch (value) {
        case 0: return ARC_ANCHOR_UNDEFINED;
        case 1: return ARC_ANCHOR_START;
        case 2: return ARC_ANCHOR_CENTER;
        case 3: return ARC_ANCHOR_END;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ArcAnchorType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ArcAnchorType> internalValueMap =
          new Internal.EnumLiteMap<ArcAnchorType>() {
            @java.lang.Override
            public ArcAnchorType findValueByNumber(int number) {
              return ArcAnchorType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return ArcAnchorTypeVerifier.INSTANCE;
    }

    private static final class ArcAnchorTypeVerifier implements Internal.EnumVerifier {
       static final Internal.EnumVerifier INSTANCE = new ArcAnchorTypeVerifier();
       @java.lang.Override
       public boolean isInRange(int number) {
         return ArcAnchorType.forNumber(number) != null;
       }
    };

    private final int value;

    private ArcAnchorType(int value) {
      this.value = value;
    }
  }

  public enum TextOverflow
      implements Internal.EnumLite {
    TEXT_OVERFLOW_UNDEFINED(0),
    TEXT_OVERFLOW_TRUNCATE(1),
    TEXT_OVERFLOW_ELLIPSIZE_END(2),
    UNRECOGNIZED(-1),
    ;

    public static final int TEXT_OVERFLOW_UNDEFINED_VALUE = 0;
    public static final int TEXT_OVERFLOW_TRUNCATE_VALUE = 1;
    public static final int TEXT_OVERFLOW_ELLIPSIZE_END_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TextOverflow valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TextOverflow forNumber(int value) {
      switch (value) {
        case 0: return TEXT_OVERFLOW_UNDEFINED;
        case 1: return TEXT_OVERFLOW_TRUNCATE;
        case 2: return TEXT_OVERFLOW_ELLIPSIZE_END;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TextOverflow>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TextOverflow> internalValueMap =
          new Internal.EnumLiteMap<TextOverflow>() {
            @java.lang.Override
            public TextOverflow findValueByNumber(int number) {
              return TextOverflow.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return TextOverflowVerifier.INSTANCE;
    }

    private static final class TextOverflowVerifier implements Internal.EnumVerifier {
       static final Internal.EnumVerifier INSTANCE = new TextOverflowVerifier();
       @java.lang.Override
       public boolean isInRange(int number) {
         return TextOverflow.forNumber(number) != null;
       }
    };

    private final int value;

    private TextOverflow(int value) {
      this.value = value;
    }
  }

  public static final class HorizontalAlignmentProp extends
      GeneratedMessageLite<
          HorizontalAlignmentProp, HorizontalAlignmentProp.Builder> implements
      HorizontalAlignmentPropOrBuilder {
    private HorizontalAlignmentProp() {
      value_ = 0;
    }
    /**
     * @return The enum numeric value on the wire for value.
     */
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * @return The value.
     */
    @java.lang.Override
    public HorizontalAlignment getValue() {
      HorizontalAlignment result = HorizontalAlignment.forNumber(value_);
      return result == null ? HorizontalAlignment.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for value to set.
     */
    private void setValueValue(int value) {
        value_ = value;
    }
    /**
     * @param value The value to set.
     */
    private void setValue(HorizontalAlignment value) {
      value_ = value.getNumber();

    }
    private void clearValue() {

      value_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    public static HorizontalAlignmentProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HorizontalAlignmentProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HorizontalAlignmentProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HorizontalAlignmentProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HorizontalAlignmentProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HorizontalAlignmentProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HorizontalAlignmentProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HorizontalAlignmentProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HorizontalAlignmentProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HorizontalAlignmentProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HorizontalAlignmentProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HorizontalAlignmentProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HorizontalAlignmentProp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          HorizontalAlignmentProp, Builder> implements
        HorizontalAlignmentPropOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for value.
       */
      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * @param value The enum numeric value on the wire for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      /**
       * @return The value.
       */
      @java.lang.Override
      public HorizontalAlignment getValue() {
        return instance.getValue();
      }
      /**
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(HorizontalAlignment value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HorizontalAlignmentProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created once, guarded by the class lock.
          Parser<HorizontalAlignmentProp> parser = PARSER;
          if (parser == null) {
            synchronized (HorizontalAlignmentProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HorizontalAlignmentProp>(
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


    private static final HorizontalAlignmentProp DEFAULT_INSTANCE;
    static {
      HorizontalAlignmentProp defaultInstance = new HorizontalAlignmentProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        HorizontalAlignmentProp.class, defaultInstance);
    }

    public static HorizontalAlignmentProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HorizontalAlignmentProp> PARSER;

    public static Parser<HorizontalAlignmentProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class VerticalAlignmentProp extends
      GeneratedMessageLite<
          VerticalAlignmentProp, VerticalAlignmentProp.Builder> implements
      VerticalAlignmentPropOrBuilder {
    private VerticalAlignmentProp() {
      value_ = 0;
    }
    /**
     * @return The enum numeric value on the wire for value.
     */
    @java.lang.Override
    public int getValueValue() {
      return value_;
    }
    /**
     * @return The value.
     */
    @java.lang.Override
    public VerticalAlignment getValue() {
      VerticalAlignment result = VerticalAlignment.forNumber(value_);
      return result == null ? VerticalAlignment.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for value to set.
     */
    private void setValueValue(int value) {
        value_ = value;
    }
    /**
     * @param value The value to set.
     */
    private void setValue(VerticalAlignment value) {
      value_ = value.getNumber();

    }
    private void clearValue() {

      value_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    public static VerticalAlignmentProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VerticalAlignmentProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VerticalAlignmentProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VerticalAlignmentProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VerticalAlignmentProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VerticalAlignmentProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VerticalAlignmentProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VerticalAlignmentProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VerticalAlignmentProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VerticalAlignmentProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VerticalAlignmentProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VerticalAlignmentProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VerticalAlignmentProp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VerticalAlignmentProp, Builder> implements
        VerticalAlignmentPropOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The enum numeric value on the wire for value.
       */
      @java.lang.Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * @param value The enum numeric value on the wire for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }
      /**
       * @return The value.
       */
      @java.lang.Override
      public VerticalAlignment getValue() {
        return instance.getValue();
      }
      /**
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(VerticalAlignment value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VerticalAlignmentProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created once, guarded by the class lock.
          Parser<VerticalAlignmentProp> parser = PARSER;
          if (parser == null) {
            synchronized (VerticalAlignmentProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VerticalAlignmentProp>(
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


    private static final VerticalAlignmentProp DEFAULT_INSTANCE;
    static {
      VerticalAlignmentProp defaultInstance = new VerticalAlignmentProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VerticalAlignmentProp.class, defaultInstance);
    }

    public static VerticalAlignmentProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VerticalAlignmentProp> PARSER;

    public static Parser<VerticalAlignmentProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
