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
   * An element which draws text.
   */
  public static final class Text extends GeneratedMessageLite<Text, Text.Builder>
      implements TextOrBuilder {
    private Text() {}

    public static final int TEXT_FIELD_NUMBER = 1;
    private TypesProto.StringProp text_;
    /**
     * The text to render.
     *
     * @return Whether the text field is set.
     */
    public boolean hasText() {
      return text_ != null;
    }
    /**
     * The text to render.
     *
     * @return The text.
     */
    public TypesProto.StringProp getText() {
      return text_ == null ? TypesProto.StringProp.getDefaultInstance() : text_;
    }
    /**
     * The text to render.
     */
    private void setText(TypesProto.StringProp value) {
      value.getClass();
      text_ = value;
    }
    /**
     * The text to render.
     */
    private void setText(TypesProto.StringProp.Builder builderForValue) {
      text_ = builderForValue.build();
    }
    /**
     * The text to render.
     */
    private void mergeText(TypesProto.StringProp value) {
      value.getClass();
      if (text_ != null && text_ != TypesProto.StringProp.getDefaultInstance()) {
        text_ =
            TypesProto.StringProp.newBuilder(text_).mergeFrom(value).buildPartial();
      } else {
        text_ = value;
      }
    }
    /**
     * The text to render.
     */
    private void clearText() {
      text_ = null;
    }

    public static final int FONT_STYLE_FIELD_NUMBER = 2;
    private FontStyle fontStyle_;
    /**
     * The style of the text.
     *
     * @return Whether the fontStyle field is set.
     */
    @Override
    public boolean hasFontStyle() {
      return fontStyle_ != null;
    }
    /**
     * The style of the text.
     *
     * @return The fontStyle.
     */
    @Override
    public FontStyle getFontStyle() {
      return fontStyle_ == null ? FontStyle.getDefaultInstance() : fontStyle_;
    }
    /**
     * The style of the text.
     */
    private void setFontStyle(FontStyle value) {
      value.getClass();
      fontStyle_ = value;
    }
    /**
     * The style of the text.
     */
    private void setFontStyle(FontStyle.Builder builderForValue) {
      fontStyle_ = builderForValue.build();
    }
    /**
     * The style of the text.
     */
    private void mergeFontStyle(FontStyle value) {
      value.getClass();
      if (fontStyle_ != null && fontStyle_ != FontStyle.getDefaultInstance()) {
        fontStyle_ =
            FontStyle.newBuilder(fontStyle_).mergeFrom(value).buildPartial();
      } else {
        fontStyle_ = value;
      }
    }
    /**
     * The style of the text.
     */
    private void clearFontStyle() {
      fontStyle_ = null;
    }

    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private ModifiersProto.Modifiers modifiers_;
    /**
     * Modifiers for this element.
     *
     * @return Whether the modifiers field is set.
     */
    @Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }
    /**
     * Modifiers for this element.
     *
     * @return The modifiers.
     */
    @Override
    public ModifiersProto.Modifiers getModifiers() {
      return modifiers_ == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers_;
    }
    /**
     * Modifiers for this element.
     */
    private void setModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
      modifiers_ = value;
    }
    /**
     * Modifiers for this element.
     */
    private void setModifiers(ModifiersProto.Modifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
    }
    /**
     * Modifiers for this element.
     */
    private void mergeModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
      if (modifiers_ != null && modifiers_ != ModifiersProto.Modifiers.getDefaultInstance()) {
        modifiers_ =
            ModifiersProto.Modifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
      } else {
        modifiers_ = value;
      }
    }
    /**
     * Modifiers for this element.
     */
    private void clearModifiers() {
      modifiers_ = null;
    }

    public static final int MAX_LINES_FIELD_NUMBER = 4;
    private TypesProto.Int32Prop maxLines_;
    /**
     * The maximum number of lines of text to render.
     *
     * @return Whether the maxLines field is set.
     */
    @Override
    public boolean hasMaxLines() {
      return maxLines_ != null;
    }
    /**
     * The maximum number of lines of text to render.
     *
     * @return The maxLines.
     */
    @Override
    public TypesProto.Int32Prop getMaxLines() {
      return maxLines_ == null ? TypesProto.Int32Prop.getDefaultInstance() : maxLines_;
    }
    /**
     * The maximum number of lines of text to render.
     */
    private void setMaxLines(TypesProto.Int32Prop value) {
      value.getClass();
      maxLines_ = value;
    }
    /**
     * The maximum number of lines of text to render.
     */
    private void setMaxLines(TypesProto.Int32Prop.Builder builderForValue) {
      maxLines_ = builderForValue.build();
    }
    /**
     * The maximum number of lines of text to render.
     */
    private void mergeMaxLines(TypesProto.Int32Prop value) {
      value.getClass();
      if (maxLines_ != null && maxLines_ != TypesProto.Int32Prop.getDefaultInstance()) {
        maxLines_ =
            TypesProto.Int32Prop.newBuilder(maxLines_).mergeFrom(value).buildPartial();
      } else {
        maxLines_ = value;
      }
    }
    /**
     * The maximum number of lines of text to render.
     */
    private void clearMaxLines() {
      maxLines_ = null;
    }

    public static final int MULTILINE_ALIGNMENT_FIELD_NUMBER = 5;
    private TextAlignmentProp multilineAlignment_;
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    @Override
    public boolean hasMultilineAlignment() {
      return multilineAlignment_ != null;
    }
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    @Override
    public TextAlignmentProp getMultilineAlignment() {
      return multilineAlignment_ == null ? TextAlignmentProp.getDefaultInstance() : multilineAlignment_;
    }
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    private void setMultilineAlignment(TextAlignmentProp value) {
      value.getClass();
      multilineAlignment_ = value;
    }
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    private void setMultilineAlignment(TextAlignmentProp.Builder builderForValue) {
      multilineAlignment_ = builderForValue.build();
    }
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    private void mergeMultilineAlignment(TextAlignmentProp value) {
      value.getClass();
      if (multilineAlignment_ != null && multilineAlignment_ != TextAlignmentProp.getDefaultInstance()) {
        multilineAlignment_ =
          TextAlignmentProp.newBuilder(multilineAlignment_).mergeFrom(value).buildPartial();
      } else {
        multilineAlignment_ = value;
      }
    }
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    private void clearMultilineAlignment() {
      multilineAlignment_ = null;
    }

    public static final int OVERFLOW_FIELD_NUMBER = 6;
    private TextOverflowProp overflow_;
    /**
     * How text that does not fit is handled.
     */
    @Override
    public boolean hasOverflow() {
      return overflow_ != null;
    }
    /**
     * How text that does not fit is handled.
     */
    @Override
    public TextOverflowProp getOverflow() {
      return overflow_ == null ? TextOverflowProp.getDefaultInstance() : overflow_;
    }
    /**
     * How text that does not fit is handled.
     */
    private void setOverflow(TextOverflowProp value) {
      value.getClass();
      overflow_ = value;
    }
    /**
     * How text that does not fit is handled.
     */
    private void setOverflow(TextOverflowProp.Builder builderForValue) {
      overflow_ = builderForValue.build();
    }
    /**
     * How text that does not fit is handled.
     */
    private void mergeOverflow(TextOverflowProp value) {
      value.getClass();
      if (overflow_ != null && overflow_ != TextOverflowProp.getDefaultInstance()) {
        overflow_ =
          TextOverflowProp.newBuilder(overflow_).mergeFrom(value).buildPartial();
      } else {
        overflow_ = value;
      }
    }
    /**
     * How text that does not fit is handled.
     */
    private void clearOverflow() {
      overflow_ = null;
    }

    public static final int LINE_HEIGHT_FIELD_NUMBER = 7;
    /**
     * The line height of the text.
     */
    private DimensionProto.SpProp lineHeight_;
    @Override
    public boolean hasLineHeight() {
      return lineHeight_ != null;
    }
    /**
     * The line height of the text.
     */
    @Override
    public DimensionProto.SpProp getLineHeight() {
      return lineHeight_ == null ? DimensionProto.SpProp.getDefaultInstance() : lineHeight_;
    }
    /**
     * The line height of the text.
     */
    private void setLineHeight(DimensionProto.SpProp value) {
      value.getClass();
      lineHeight_ = value;
    }
    /**
     * The line height of the text.
     */
    private void setLineHeight(DimensionProto.SpProp.Builder builderForValue) {
      lineHeight_ = builderForValue.build();
    }
    /**
     * The line height of the text.
     */
    private void mergeLineHeight(DimensionProto.SpProp value) {
      value.getClass();
      if (lineHeight_ != null && lineHeight_ != DimensionProto.SpProp.getDefaultInstance()) {
        lineHeight_ =
          DimensionProto.SpProp.newBuilder(lineHeight_).mergeFrom(value).buildPartial();
      } else {
        lineHeight_ = value;
      }
    }
    /**
     * The line height of the text.
     */
    private void clearLineHeight() {
      lineHeight_ = null;
    }

    public static Text parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Text parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Text parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Text parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Text parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Text parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Text parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Text parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Text parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Text parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Text parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Text parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Text prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * An element which draws text.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Text, Builder> implements
        TextOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.Text.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * The text to render.
       *
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * The text to render.
       *
       * @return The text.
       */
      @Override
      public TypesProto.StringProp getText() {
        return instance.getText();
      }
      /**
       * The text to render.
       */
      public Builder setText(TypesProto.StringProp value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * The text to render.
       */
      public Builder setText(
          TypesProto.StringProp.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }
      /**
       * The text to render.
       */
      public Builder mergeText(TypesProto.StringProp value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }
      /**
       * The text to render.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      /**
       * The style of the text.
       *
       * @return Whether the fontStyle field is set.
       */
      @Override
      public boolean hasFontStyle() {
        return instance.hasFontStyle();
      }
      /**
       * The style of the text.
       *
       * @return The fontStyle.
       */
      @Override
      public FontStyle getFontStyle() {
        return instance.getFontStyle();
      }
      /**
       * The style of the text.
       */
      public Builder setFontStyle(FontStyle value) {
        copyOnWrite();
        instance.setFontStyle(value);
        return this;
      }
      /**
       * The style of the text.
       */
      public Builder setFontStyle(
          FontStyle.Builder builderForValue) {
        copyOnWrite();
        instance.setFontStyle(builderForValue);
        return this;
      }
      /**
       * The style of the text.
       */
      public Builder mergeFontStyle(FontStyle value) {
        copyOnWrite();
        instance.mergeFontStyle(value);
        return this;
      }
      /**
       * The style of the text.
       */
      public Builder clearFontStyle() {
        copyOnWrite();
        instance.clearFontStyle();
        return this;
      }

      /**
       * Modifiers for this element.
       *
       * @return Whether the modifiers field is set.
       */
      @Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }
      /**
       * Modifiers for this element.
       *
       * @return The modifiers.
       */
      @Override
      public ModifiersProto.Modifiers getModifiers() {
        return instance.getModifiers();
      }
      /**
       * Modifiers for this element.
       */
      public Builder setModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
      }
      /**
       * Modifiers for this element.
       */
      public Builder setModifiers(
          ModifiersProto.Modifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }
      /**
       * Modifiers for this element.
       */
      public Builder mergeModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }
      /**
       * Modifiers for this element.
       */
      public Builder clearModifiers() {
        copyOnWrite();
        instance.clearModifiers();
        return this;
      }

      /**
       * The maximum number of lines of text to render.
       *
       * @return Whether the maxLines field is set.
       */
      @Override
      public boolean hasMaxLines() {
        return instance.hasMaxLines();
      }
      /**
       * The maximum number of lines of text to render.
       *
       * @return The maxLines.
       */
      @Override
      public TypesProto.Int32Prop getMaxLines() {
        return instance.getMaxLines();
      }
      /**
       * The maximum number of lines of text to render.
       */
      public Builder setMaxLines(TypesProto.Int32Prop value) {
        copyOnWrite();
        instance.setMaxLines(value);
        return this;
      }
      /**
       * The maximum number of lines of text to render.
       */
      public Builder setMaxLines(
          TypesProto.Int32Prop.Builder builderForValue) {
        copyOnWrite();
        instance.setMaxLines(builderForValue);
        return this;
      }
      /**
       * The maximum number of lines of text to render.
       */
      public Builder mergeMaxLines(TypesProto.Int32Prop value) {
        copyOnWrite();
        instance.mergeMaxLines(value);
        return this;
      }
      /**
       * The maximum number of lines of text to render.
       */
      public Builder clearMaxLines() {
        copyOnWrite();
        instance.clearMaxLines();
        return this;
      }

      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      @Override
      public boolean hasMultilineAlignment() {
        return instance.hasMultilineAlignment();
      }
      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      @Override
      public TextAlignmentProp getMultilineAlignment() {
        return instance.getMultilineAlignment();
      }
      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      public Builder setMultilineAlignment(TextAlignmentProp value) {
        copyOnWrite();
        instance.setMultilineAlignment(value);
        return this;
      }
      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      public Builder setMultilineAlignment(
          TextAlignmentProp.Builder builderForValue) {
        copyOnWrite();
        instance.setMultilineAlignment(builderForValue);
        return this;
      }
      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      public Builder mergeMultilineAlignment(TextAlignmentProp value) {
        copyOnWrite();
        instance.mergeMultilineAlignment(value);
        return this;
      }
      /**
       * The horizontal alignment a text should use when there are multiple lines of text.
       */
      public Builder clearMultilineAlignment() {
        copyOnWrite();
        instance.clearMultilineAlignment();
        return this;
      }

      /**
       * How text that does not fit is handled.
       */
      @Override
      public boolean hasOverflow() {
        return instance.hasOverflow();
      }
      /**
       * How text that does not fit is handled.
       */
      @Override
      public TextOverflowProp getOverflow() {
        return instance.getOverflow();
      }
      /**
       * How text that does not fit is handled.
       */
      public Builder setOverflow(TextOverflowProp value) {
        copyOnWrite();
        instance.setOverflow(value);
        return this;
      }
      /**
       * How text that does not fit is handled.
       */
      public Builder setOverflow(
          TextOverflowProp.Builder builderForValue) {
        copyOnWrite();
        instance.setOverflow(builderForValue);
        return this;
      }
      /**
       * How text that does not fit is handled.
       */
      public Builder mergeOverflow(TextOverflowProp value) {
        copyOnWrite();
        instance.mergeOverflow(value);
        return this;
      }
      /**
       * How text that does not fit is handled.
       */
      public Builder clearOverflow() {
        copyOnWrite();
        instance.clearOverflow();
        return this;
      }


      /**
       * The line height of the text.
       */
      @Override
      public boolean hasLineHeight() {
        return instance.hasLineHeight();
      }
      /**
       * The line height of the text.
       */
      @Override
      public DimensionProto.SpProp getLineHeight() {
        return instance.getLineHeight();
      }
      /**
       * The line height of the text.
       */
      public Builder setLineHeight(DimensionProto.SpProp value) {
        copyOnWrite();
        instance.setLineHeight(value);
        return this;
      }
      /**
       * The line height of the text.
       */
      public Builder setLineHeight(
          DimensionProto.SpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLineHeight(builderForValue);
        return this;
      }
      /**
       * The line height of the text.
       */
      public Builder mergeLineHeight(DimensionProto.SpProp value) {
        copyOnWrite();
        instance.mergeLineHeight(value);
        return this;
      }
      /**
       * The line height of the text.
       */
      public Builder clearLineHeight() {
        copyOnWrite();
        instance.clearLineHeight();
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Text();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "text_",
              "fontStyle_",
              "modifiers_",
              "maxLines_",
              "multilineAlignment_",
              "overflow_",
              "lineHeight_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\t\u0003"
                + "\t\u0004\t\u0005\t\u0006\t\u0007\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Text> parser = PARSER;
          if (parser == null) {
            synchronized (Text.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Text>(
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

    private static final Text DEFAULT_INSTANCE;
    static {
      Text defaultInstance = new Text();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Text.class, defaultInstance);
    }

    public static Text getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Text> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Text> PARSER;
  }

  public interface TextOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * The text to render.
     *
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * The text to render.
     *
     * @return The text.
     */
    TypesProto.StringProp getText();

    /**
     * The style of the text.
     *
     * @return Whether the fontStyle field is set.
     */
    boolean hasFontStyle();
    /**
     * The style of the text.
     *
     * @return The fontStyle.
     */
    FontStyle getFontStyle();

    /**
     * Modifiers for this element.
     *
     * @return Whether the modifiers field is set.
     */
    boolean hasModifiers();
    /**
     * Modifiers for this element.
     *
     * @return The modifiers.
     */
    ModifiersProto.Modifiers getModifiers();

    /**
     * The maximum number of lines of text to render.
     *
     * @return Whether the maxLines field is set.
     */
    boolean hasMaxLines();
    /**
     * The maximum number of lines of text to render.
     *
     * @return The maxLines.
     */
    TypesProto.Int32Prop getMaxLines();

    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    boolean hasMultilineAlignment();
    /**
     * The horizontal alignment a text should use when there are multiple lines of text.
     */
    TextAlignmentProp getMultilineAlignment();

    /**
     * How text that does not fit is handled.
     */
    boolean hasOverflow();
    /**
     * How text that does not fit is handled.
     */
    TextOverflowProp getOverflow();

    /**
     * The line height of the text.
     */
    boolean hasLineHeight();
    /**
     * The line height of the text.
     */
    DimensionProto.SpProp getLineHeight();
  }
}
