package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.GeneratedMessageLite;

public final class LayoutElementProto {
  public static final class SpanText extends
      GeneratedMessageLite<SpanText, SpanText.Builder> implements
      SpanTextOrBuilder {
    private SpanText() {
    }
    public static final int TEXT_FIELD_NUMBER = 1;
    private TypesProto.StringProp text_;
    @java.lang.Override
    public boolean hasText() {
      return text_ != null;
    }
    @java.lang.Override
    public TypesProto.StringProp getText() {
      return text_ == null ? TypesProto.StringProp.getDefaultInstance() : text_;
    }
    private void setText(TypesProto.StringProp value) {
      value.getClass();
      text_ = value;
    }
    private void setText(
        TypesProto.StringProp.Builder builderForValue) {
      text_ = builderForValue.build();
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeText(TypesProto.StringProp value) {
      value.getClass();
      if (text_ != null &&
          text_ != TypesProto.StringProp.getDefaultInstance()) {
        text_ =
          TypesProto.StringProp.newBuilder(text_).mergeFrom(value).buildPartial();
      } else {
        text_ = value;
      }
    }
    private void clearText() {
      text_ = null;
    }

    public static final int FONT_STYLE_FIELD_NUMBER = 2;
    private FontStyle fontStyle_;
    @java.lang.Override
    public boolean hasFontStyle() {
      return fontStyle_ != null;
    }
    @java.lang.Override
    public FontStyle getFontStyle() {
      return fontStyle_ == null ? FontStyle.getDefaultInstance() : fontStyle_;
    }
    private void setFontStyle(FontStyle value) {
      value.getClass();
      fontStyle_ = value;
    }
    private void setFontStyle(
        FontStyle.Builder builderForValue) {
      fontStyle_ = builderForValue.build();
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeFontStyle(FontStyle value) {
      value.getClass();
      if (fontStyle_ != null &&
          fontStyle_ != FontStyle.getDefaultInstance()) {
        fontStyle_ =
          FontStyle.newBuilder(fontStyle_).mergeFrom(value).buildPartial();
      } else {
        fontStyle_ = value;
      }
    }
    private void clearFontStyle() {
      fontStyle_ = null;
    }

    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private ModifiersProto.SpanModifiers modifiers_;
    @java.lang.Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }
    @java.lang.Override
    public ModifiersProto.SpanModifiers getModifiers() {
      return modifiers_ == null ? ModifiersProto.SpanModifiers.getDefaultInstance() : modifiers_;
    }
    private void setModifiers(ModifiersProto.SpanModifiers value) {
      value.getClass();
      modifiers_ = value;
    }
    private void setModifiers(
        ModifiersProto.SpanModifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeModifiers(ModifiersProto.SpanModifiers value) {
      value.getClass();
      if (modifiers_ != null &&
          modifiers_ != ModifiersProto.SpanModifiers.getDefaultInstance()) {
        modifiers_ =
          ModifiersProto.SpanModifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
      } else {
        modifiers_ = value;
      }
    }
    private void clearModifiers() {
      modifiers_ = null;
    }

    public static SpanText parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanText parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SpanText parseFrom(
        androidx.wear.tiles.protobuf.ByteString data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanText parseFrom(
        androidx.wear.tiles.protobuf.ByteString data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpanText parseFrom(byte[] data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpanText parseFrom(
        byte[] data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpanText parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanText parseFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpanText parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanText parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpanText parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SpanText parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpanText prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SpanText, Builder> implements
        SpanTextOrBuilder {
      // Construct using LayoutElementProto.SpanText.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasText() {
        return instance.hasText();
      }
      @java.lang.Override
      public TypesProto.StringProp getText() {
        return instance.getText();
      }
      public Builder setText(TypesProto.StringProp value) {
        copyOnWrite();
        instance.setText(value);
        return this;
        }
      public Builder setText(
          TypesProto.StringProp.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }
      public Builder mergeText(TypesProto.StringProp value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }
      public Builder clearText() {  copyOnWrite();
        instance.clearText();
        return this;
      }

      @java.lang.Override
      public boolean hasFontStyle() {
        return instance.hasFontStyle();
      }
      @java.lang.Override
      public FontStyle getFontStyle() {
        return instance.getFontStyle();
      }
      public Builder setFontStyle(FontStyle value) {
        copyOnWrite();
        instance.setFontStyle(value);
        return this;
        }
      public Builder setFontStyle(
          FontStyle.Builder builderForValue) {
        copyOnWrite();
        instance.setFontStyle(builderForValue);
        return this;
      }
      public Builder mergeFontStyle(FontStyle value) {
        copyOnWrite();
        instance.mergeFontStyle(value);
        return this;
      }
      public Builder clearFontStyle() {  copyOnWrite();
        instance.clearFontStyle();
        return this;
      }

      @java.lang.Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }
      @java.lang.Override
      public ModifiersProto.SpanModifiers getModifiers() {
        return instance.getModifiers();
      }
      public Builder setModifiers(ModifiersProto.SpanModifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
        }
      public Builder setModifiers(
          ModifiersProto.SpanModifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }
      public Builder mergeModifiers(ModifiersProto.SpanModifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }
      public Builder clearModifiers() {  copyOnWrite();
        instance.clearModifiers();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpanText();
        }
        case NEW_BUILDER: {
          return new SpanText.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and encoded layout of the three message fields.
            Object[] objects = new Object[] {
              "text_",
              "fontStyle_",
              "modifiers_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t" +
                "\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<SpanText> parser = PARSER;
          if (parser == null) {
            synchronized (SpanText.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpanText>(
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


    private static final SpanText DEFAULT_INSTANCE;
    static {
      SpanText defaultInstance = new SpanText();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SpanText.class, defaultInstance);
    }

    public static SpanText getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<SpanText> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<SpanText> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface SpanTextOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    boolean hasText();
    TypesProto.StringProp getText();

    boolean hasFontStyle();
    FontStyle getFontStyle();

    boolean hasModifiers();
    ModifiersProto.SpanModifiers getModifiers();
  }


}
