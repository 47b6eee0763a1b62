package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;
import androidx.wear.tiles.protobuf.MessageLiteOrBuilder;
import androidx.wear.tiles.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LayoutElementProto {

  /**
   * Message holding a tint colour.
   */
  public static final class ColorFilter extends
      GeneratedMessageLite<ColorFilter, ColorFilter.Builder> implements
      ColorFilterOrBuilder {
    private ColorFilter() {
    }
    public static final int TINT_FIELD_NUMBER = 1;
    private ColorProto.ColorProp tint_;
    /**
     * Tint.
     *
     * @return Whether the tint field is set.
     */
    @Override
    public boolean hasTint() {
      return tint_ != null;
    }
    /**
     * Tint.
     *
     * @return The tint, or the default instance when it is not set.
     */
    @Override
    public ColorProto.ColorProp getTint() {
      return tint_ == null ? ColorProto.ColorProp.getDefaultInstance() : tint_;
    }
    /**
     * Tint.
     */
    private void setTint(ColorProto.ColorProp value) {
      value.getClass();
     tint_ = value;
    }
    /**
     * Tint.
     */
    private void setTint(ColorProto.ColorProp.Builder builderForValue) {
      tint_ = builderForValue.build();
    }
    /**
     * Tint.
     */
    @SuppressWarnings({"ReferenceEquality", "DiscouragedApi"})
    private void mergeTint(ColorProto.ColorProp value) {
      value.getClass();
      if (tint_ != null && tint_ != ColorProto.ColorProp.getDefaultInstance()) {
        tint_ =
          ColorProto.ColorProp.newBuilder(tint_).mergeFrom(value).buildPartial();
      } else {
        tint_ = value;
      }
    }
    /**
     * Tint.
     */
    private void clearTint() {  tint_ = null;
    }

    public static ColorFilter parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ColorFilter parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorFilter parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ColorFilter parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorFilter parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ColorFilter parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorFilter parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ColorFilter parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ColorFilter parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorFilter parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ColorFilter parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ColorFilter parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ColorFilter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ColorFilter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tint_",
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000"
                + "\u0000\u0000\u0001\t", objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily create the parser with double-checked locking.
          Parser<ColorFilter> parser = PARSER;
          if (parser == null) {
            synchronized (ColorFilter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ColorFilter>(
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


    private static final ColorFilter DEFAULT_INSTANCE;
    static {
      ColorFilter defaultInstance = new ColorFilter();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ColorFilter.class, defaultInstance);
    }

    public static ColorFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ColorFilter> PARSER;

    public static Parser<ColorFilter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Builder for {@link ColorFilter}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ColorFilter, Builder> implements
        ColorFilterOrBuilder {
      // Construct using LayoutElementProto.ColorFilter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Tint.
       * @return Whether the tint field is set.
       */
      @Override
      public boolean hasTint() {
        return instance.hasTint();
      }
      /**
       * Tint.
       * @return The tint.
       */
      @Override
      public ColorProto.ColorProp getTint() {
        return instance.getTint();
      }
      /**
       * Tint.
       */
      public Builder setTint(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.setTint(value);
        return this;
        }
      /**
       * Tint.
       */
      public Builder setTint(
          ColorProto.ColorProp.Builder builderForValue) {
        copyOnWrite();
        instance.setTint(builderForValue);
        return this;
      }
      /**
       * Tint.
       */
      public Builder mergeTint(ColorProto.ColorProp value) {
        copyOnWrite();
        instance.mergeTint(value);
        return this;
      }
      /**
       * Tint.
       */
      public Builder clearTint() {
        copyOnWrite();
        instance.clearTint();
        return this;
      }
    }
  }
  public interface ColorFilterOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Tint.
     * @return Whether the tint field is set.
     */
    boolean hasTint();
    /**
     * Tint.
     * @return The tint.
     */
    ColorProto.ColorProp getTint();
  }
  /**
   * Holder for a {@link
   * LayoutElementProto.ContentScaleMode}
   * instance.
   */
  public static final class ContentScaleModeProp extends
      GeneratedMessageLite<ContentScaleModeProp, ContentScaleModeProp.Builder> implements
      ContentScaleModePropOrBuilder {
    private ContentScaleModeProp() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * Value of the enum.
     *
     * @return The enum numeric value on the wire.
     */
    @Override
    public int getValueValue() {
      return value_;
    }
    /**
     * Value of the enum.
     *
     * @return The value, or UNRECOGNIZED for an unknown number.
     */
    @Override
    public LayoutElementProto.ContentScaleMode getValue() {
      LayoutElementProto.ContentScaleMode result = LayoutElementProto.ContentScaleMode.forNumber(value_);
      return result == null ? LayoutElementProto.ContentScaleMode.UNRECOGNIZED : result;
    }
    /**
     * Value of the enum.
     *
     * @param value The enum numeric value on the wire for value to set.
     */
    private void setValueValue(int value) {
      value_ = value;
    }
    /**
     * Value of the enum.
     *
     * @param value Enum value to set.
     */
    private void setValue(LayoutElementProto.ContentScaleMode value) {
      value.getClass();
      value_ = value.getNumber();
    }
    /**
     * Value of the enum.
     */
    private void clearValue() {
      value_ = 0;
    }

    public static ContentScaleModeProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentScaleModeProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentScaleModeProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentScaleModeProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentScaleModeProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentScaleModeProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentScaleModeProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentScaleModeProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentScaleModeProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContentScaleModeProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentScaleModeProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentScaleModeProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ContentScaleModeProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContentScaleModeProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000"
                + "\u0000\u0000\u0001\f", objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily create the parser with double-checked locking.
          Parser<ContentScaleModeProp> parser = PARSER;
          if (parser == null) {
            synchronized (ContentScaleModeProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ContentScaleModeProp>(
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


    private static final ContentScaleModeProp DEFAULT_INSTANCE;
    static {
      ContentScaleModeProp defaultInstance = new ContentScaleModeProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ContentScaleModeProp.class, defaultInstance);
    }

    public static ContentScaleModeProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ContentScaleModeProp> PARSER;

    public static Parser<ContentScaleModeProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Builder for {@link ContentScaleModeProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ContentScaleModeProp, Builder> implements
        ContentScaleModePropOrBuilder {
      // Construct using LayoutElementProto.ContentScaleModeProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Value of the enum.
       * @return The enum numeric value on the wire.
       */
      @Override
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * Value of the enum.
       * @param value The enum numeric value on the wire to set.
       * @return This builder for chaining.
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;

      }
      /**
       * Value of the enum.
       * @return The value.
       */
      @Override
      public LayoutElementProto.ContentScaleMode getValue() {
        return instance.getValue();
      }
      /**
       * Value of the enum.
       * @param value The enum to set.
       * @return This builder for chaining.
       */
      public Builder setValue(LayoutElementProto.ContentScaleMode value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * Value of the enum.
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
  }
  public interface ContentScaleModePropOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Value of the enum.
     * @return The enum numeric value on the wire.
     */
    int getValueValue();
    /**
     * Value of the enum.
     * @return The value.
     */
    LayoutElementProto.ContentScaleMode getValue();
  }
}
