package androidx.wear.tiles.proto;
import androidx.wear.tiles.protobuf.ByteString;
import androidx.wear.tiles.protobuf.CodedInputStream;
import androidx.wear.tiles.protobuf.ExtensionRegistryLite;
import androidx.wear.tiles.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LayoutElementProto {

  public interface SpanVerticalAlignmentPropOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    SpanVerticalAlignment getValue();

    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    int getValueValue();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.SpanVerticalAlignmentProp}
   */
  public static final class SpanVerticalAlignmentProp extends
      androidx.wear.tiles.protobuf.GeneratedMessageLite<
          SpanVerticalAlignmentProp, SpanVerticalAlignmentProp.Builder> implements
      SpanVerticalAlignmentPropOrBuilder {
    private SpanVerticalAlignmentProp() {
      value_ = 0;
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    public int getValueValue() {
      return value_;
    }
    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    public SpanVerticalAlignment getValue() {
      SpanVerticalAlignment result = SpanVerticalAlignment.forNumber(value_);
      return result == null ? SpanVerticalAlignment.UNRECOGNIZED : result;
    }
    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    private void setValueValue(int value) {
      value_ = value;
    }
    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    private void setValue(SpanVerticalAlignment value) {
      value.getClass();
      value_ = value.getNumber();
      
    }
    /**
     * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
     */
    private void clearValue() {
      
      value_ = 0;
    }

    public static SpanVerticalAlignmentProp parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpanVerticalAlignmentProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpanVerticalAlignmentProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpanVerticalAlignmentProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SpanVerticalAlignmentProp parseDelimitedFrom(java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static SpanVerticalAlignmentProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpanVerticalAlignmentProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.SpanVerticalAlignmentProp}
     */
    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          SpanVerticalAlignmentProp, Builder> implements
        SpanVerticalAlignmentPropOrBuilder {
      // Construct using (androidx.wear.tiles.proto.LayoutElementProto.SpanVerticalAlignmentProp.newBuilder())
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
       */
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
       */
      public SpanVerticalAlignment getValue() {
        return instance.getValue();
      }
      /**
       * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
       */
      public Builder setValue(SpanVerticalAlignment value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.SpanVerticalAlignment value = 1;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new SpanVerticalAlignmentProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<SpanVerticalAlignmentProp> parser = PARSER;
          if (parser == null) {
            synchronized (SpanVerticalAlignmentProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpanVerticalAlignmentProp>(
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


    private static final SpanVerticalAlignmentProp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SpanVerticalAlignmentProp();
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SpanVerticalAlignmentProp.class, DEFAULT_INSTANCE);
    }

    public static SpanVerticalAlignmentProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<SpanVerticalAlignmentProp> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<SpanVerticalAlignmentProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FontVariantPropOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    FontVariant getValue();

    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    int getValueValue();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.FontVariantProp}
   */
  public static final class FontVariantProp extends
      androidx.wear.tiles.protobuf.GeneratedMessageLite<
          FontVariantProp, FontVariantProp.Builder> implements
      FontVariantPropOrBuilder {
    private FontVariantProp() {
      value_ = 0;
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    public int getValueValue() {
      return value_;
    }
    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    public FontVariant getValue() {
      FontVariant result = FontVariant.forNumber(value_);
      return result == null ? FontVariant.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    private void setValueValue(int value) {
      value_ = value;
    }
    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    private void setValue(FontVariant value) {
      value.getClass();
      value_ = value.getNumber();
      
    }
    /**
     * <pre>
     * The font variant.
     * </pre>
     *
     * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
     */
    private void clearValue() {
      
      value_ = 0;
    }

    public static FontVariantProp parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontVariantProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontVariantProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontVariantProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontVariantProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontVariantProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontVariantProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FontVariantProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FontVariantProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FontVariantProp parseDelimitedFrom(java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FontVariantProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FontVariantProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FontVariantProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.FontVariantProp}
     */
    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          FontVariantProp, Builder> implements
        FontVariantPropOrBuilder {
      // Construct using (androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.newBuilder())
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The font variant.
       * </pre>
       *
       * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
       */
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * <pre>
       * The font variant.
       * </pre>
       *
       * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }

      /**
       * <pre>
       * The font variant.
       * </pre>
       *
       * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
       */
      public FontVariant getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * The font variant.
       * </pre>
       *
       * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
       */
      public Builder setValue(FontVariant value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * The font variant.
       * </pre>
       *
       * <code>.androidx.wear.tiles.FontVariant value = 1;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new FontVariantProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<FontVariantProp> parser = PARSER;
          if (parser == null) {
            synchronized (FontVariantProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FontVariantProp>(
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


    private static final FontVariantProp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new FontVariantProp();
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FontVariantProp.class, DEFAULT_INSTANCE);
    }

    public static FontVariantProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<FontVariantProp> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<FontVariantProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FontWeightPropOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    FontWeight getValue();

    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    int getValueValue();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.FontWeightProp}
   */
  public static final class FontWeightProp extends
      androidx.wear.tiles.protobuf.GeneratedMessageLite<
          FontWeightProp, FontWeightProp.Builder> implements
      FontWeightPropOrBuilder {
    private FontWeightProp() {
      value_ = 0;
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    public int getValueValue() {
      return value_;
    }
    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    public FontWeight getValue() {
      FontWeight result = FontWeight.forNumber(value_);
      return result == null ? FontWeight.UNRECOGNIZED : result;
    }
    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    private void setValueValue(int value) {
      value_ = value;
    }
    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    private void setValue(FontWeight value) {
      value.getClass();
      value_ = value.getNumber();
      
    }
    /**
     * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
     */
    private void clearValue() {
      
      value_ = 0;
    }

    public static FontWeightProp parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontWeightProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontWeightProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontWeightProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontWeightProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static FontWeightProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FontWeightProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FontWeightProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FontWeightProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FontWeightProp parseDelimitedFrom(java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FontWeightProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FontWeightProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FontWeightProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.FontWeightProp}
     */
    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          FontWeightProp, Builder> implements
        FontWeightPropOrBuilder {
      // Construct using (androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.newBuilder())
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
       */
      public int getValueValue() {
        return instance.getValueValue();
      }
      /**
       * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
       */
      public Builder setValueValue(int value) {
        copyOnWrite();
        instance.setValueValue(value);
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
       */
      public FontWeight getValue() {
        return instance.getValue();
      }
      /**
       * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
       */
      public Builder setValue(FontWeight value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.FontWeight value = 1;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new FontWeightProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<FontWeightProp> parser = PARSER;
          if (parser == null) {
            synchronized (FontWeightProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FontWeightProp>(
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


    private static final FontWeightProp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new FontWeightProp();
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FontWeightProp.class, DEFAULT_INSTANCE);
    }

    public static FontWeightProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<FontWeightProp> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<FontWeightProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
