package androidx.wear.tiles.proto;

public final class LayoutElementProto {
  public static final class FontStyle extends
      androidx.wear.tiles.protobuf.GeneratedMessageLite<
          FontStyle, FontStyle.Builder> implements
      FontStyleOrBuilder {
    private FontStyle() {}
    public static final int SIZE_FIELD_NUMBER = 1;
    private androidx.wear.tiles.proto.DimensionProto.SpProp size_;
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    public boolean hasSize() {
      return size_ != null;
    }
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    public androidx.wear.tiles.proto.DimensionProto.SpProp getSize() {
      return size_ == null ? androidx.wear.tiles.proto.DimensionProto.SpProp.getDefaultInstance() : size_;
    }
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    private void setSize(androidx.wear.tiles.proto.DimensionProto.SpProp value) {
      value.getClass();
  size_ = value;
  }
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    private void setSize(androidx.wear.tiles.proto.DimensionProto.SpProp.Builder builderForValue) {
      size_ = builderForValue.build();
    }
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    private void mergeSize(androidx.wear.tiles.proto.DimensionProto.SpProp value) {
      value.getClass();
  if (size_ != null &&
          size_ != androidx.wear.tiles.proto.DimensionProto.SpProp.getDefaultInstance()) {
        size_ =
          androidx.wear.tiles.proto.DimensionProto.SpProp.newBuilder(size_).mergeFrom(value).buildPartial();
      } else {
        size_ = value;
      }
    }
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    private void clearSize() {  size_ = null;
    }

    public static final int ITALIC_FIELD_NUMBER = 2;
    private androidx.wear.tiles.proto.TypesProto.BoolProp italic_;
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    public boolean hasItalic() {
      return italic_ != null;
    }
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    public androidx.wear.tiles.proto.TypesProto.BoolProp getItalic() {
      return italic_ == null ? androidx.wear.tiles.proto.TypesProto.BoolProp.getDefaultInstance() : italic_;
    }
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    private void setItalic(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
      value.getClass();
  italic_ = value;
  }
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    private void setItalic(androidx.wear.tiles.proto.TypesProto.BoolProp.Builder builderForValue) {
      italic_ = builderForValue.build();
    }
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    private void mergeItalic(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
      value.getClass();
  if (italic_ != null &&
          italic_ != androidx.wear.tiles.proto.TypesProto.BoolProp.getDefaultInstance()) {
        italic_ =
          androidx.wear.tiles.proto.TypesProto.BoolProp.newBuilder(italic_).mergeFrom(value).buildPartial();
      } else {
        italic_ = value;
      }
    }
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    private void clearItalic() {  italic_ = null;
    }

    public static final int UNDERLINE_FIELD_NUMBER = 3;
    private androidx.wear.tiles.proto.TypesProto.BoolProp underline_;
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    public boolean hasUnderline() {
      return underline_ != null;
    }
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    public androidx.wear.tiles.proto.TypesProto.BoolProp getUnderline() {
      return underline_ == null ? androidx.wear.tiles.proto.TypesProto.BoolProp.getDefaultInstance() : underline_;
    }
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    private void setUnderline(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
      value.getClass();
  underline_ = value;
  }
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    private void setUnderline(androidx.wear.tiles.proto.TypesProto.BoolProp.Builder builderForValue) {
      underline_ = builderForValue.build();
    }
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    private void mergeUnderline(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
      value.getClass();
  if (underline_ != null &&
          underline_ != androidx.wear.tiles.proto.TypesProto.BoolProp.getDefaultInstance()) {
        underline_ =
          androidx.wear.tiles.proto.TypesProto.BoolProp.newBuilder(underline_).mergeFrom(value).buildPartial();
      } else {
        underline_ = value;
      }
    }
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    private void clearUnderline() {  underline_ = null;
    }

    public static final int COLOR_FIELD_NUMBER = 4;
    private androidx.wear.tiles.proto.ColorProto.ColorProp color_;
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    public boolean hasColor() {
      return color_ != null;
    }
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    public androidx.wear.tiles.proto.ColorProto.ColorProp getColor() {
      return color_ == null ? androidx.wear.tiles.proto.ColorProto.ColorProp.getDefaultInstance() : color_;
    }
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    private void setColor(androidx.wear.tiles.proto.ColorProto.ColorProp value) {
      value.getClass();
  color_ = value;
  }
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    private void setColor(androidx.wear.tiles.proto.ColorProto.ColorProp.Builder builderForValue) {
      color_ = builderForValue.build();
    }
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    private void mergeColor(androidx.wear.tiles.proto.ColorProto.ColorProp value) {
      value.getClass();
  if (color_ != null &&
          color_ != androidx.wear.tiles.proto.ColorProto.ColorProp.getDefaultInstance()) {
        color_ =
          androidx.wear.tiles.proto.ColorProto.ColorProp.newBuilder(color_).mergeFrom(value).buildPartial();
      } else {
        color_ = value;
      }
    }
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    private void clearColor() {  color_ = null;
    }

    public static final int WEIGHT_FIELD_NUMBER = 5;
    private androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp weight_;
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    public boolean hasWeight() {
      return weight_ != null;
    }
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    public androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp getWeight() {
      return weight_ == null ? androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.getDefaultInstance() : weight_;
    }
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    private void setWeight(androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp value) {
      value.getClass();
  weight_ = value;
  }
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    private void setWeight(androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.Builder builderForValue) {
      weight_ = builderForValue.build();
    }
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    private void mergeWeight(androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp value) {
      value.getClass();
  if (weight_ != null &&
          weight_ != androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.getDefaultInstance()) {
        weight_ =
          androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.newBuilder(weight_).mergeFrom(value).buildPartial();
      } else {
        weight_ = value;
      }
    }
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    private void clearWeight() {  weight_ = null;
    }

    public static final int LETTER_SPACING_FIELD_NUMBER = 6;
    private androidx.wear.tiles.proto.DimensionProto.EmProp letterSpacing_;
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    public boolean hasLetterSpacing() {
      return letterSpacing_ != null;
    }
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    public androidx.wear.tiles.proto.DimensionProto.EmProp getLetterSpacing() {
      return letterSpacing_ == null ? androidx.wear.tiles.proto.DimensionProto.EmProp.getDefaultInstance() : letterSpacing_;
    }
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    private void setLetterSpacing(androidx.wear.tiles.proto.DimensionProto.EmProp value) {
      value.getClass();
  letterSpacing_ = value;
  }
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    private void setLetterSpacing(androidx.wear.tiles.proto.DimensionProto.EmProp.Builder builderForValue) {
      letterSpacing_ = builderForValue.build();
    }
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    private void mergeLetterSpacing(androidx.wear.tiles.proto.DimensionProto.EmProp value) {
      value.getClass();
  if (letterSpacing_ != null &&
          letterSpacing_ != androidx.wear.tiles.proto.DimensionProto.EmProp.getDefaultInstance()) {
        letterSpacing_ =
          androidx.wear.tiles.proto.DimensionProto.EmProp.newBuilder(letterSpacing_).mergeFrom(value).buildPartial();
      } else {
        letterSpacing_ = value;
      }
    }
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    private void clearLetterSpacing() {  letterSpacing_ = null;
    }

    public static final int VARIANT_FIELD_NUMBER = 7;
    private androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp variant_;
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    public boolean hasVariant() {
      return variant_ != null;
    }
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    public androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp getVariant() {
      return variant_ == null ? androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.getDefaultInstance() : variant_;
    }
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    private void setVariant(androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp value) {
      value.getClass();
  variant_ = value;
  }
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    private void setVariant(androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.Builder builderForValue) {
      variant_ = builderForValue.build();
    }
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    private void mergeVariant(androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp value) {
      value.getClass();
  if (variant_ != null &&
          variant_ != androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.getDefaultInstance()) {
        variant_ =
          androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.newBuilder(variant_).mergeFrom(value).buildPartial();
      } else {
        variant_ = value;
      }
    }
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    private void clearVariant() {  variant_ = null;
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        androidx.wear.tiles.protobuf.ByteString data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        androidx.wear.tiles.protobuf.ByteString data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(byte[] data)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        byte[] data,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.tiles.protobuf.InvalidProtocolBufferException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle parseFrom(
        androidx.wear.tiles.protobuf.CodedInputStream input,
        androidx.wear.tiles.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.tiles.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(androidx.wear.tiles.proto.LayoutElementProto.FontStyle prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        androidx.wear.tiles.protobuf.GeneratedMessageLite.Builder<
          FontStyle, Builder> implements
        FontStyleOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.FontStyle.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public boolean hasSize() {
        return instance.hasSize();
      }
      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public androidx.wear.tiles.proto.DimensionProto.SpProp getSize() {
        return instance.getSize();
      }
      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public Builder setSize(androidx.wear.tiles.proto.DimensionProto.SpProp value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
        }
      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public Builder setSize(
          androidx.wear.tiles.proto.DimensionProto.SpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setSize(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public Builder mergeSize(androidx.wear.tiles.proto.DimensionProto.SpProp value) {
        copyOnWrite();
        instance.mergeSize(value);
        return this;
      }
      /**
       * <pre>
       * The font size in sp.
       * </pre>
       */
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public boolean hasItalic() {
        return instance.hasItalic();
      }
      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public androidx.wear.tiles.proto.TypesProto.BoolProp getItalic() {
        return instance.getItalic();
      }
      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public Builder setItalic(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
        copyOnWrite();
        instance.setItalic(value);
        return this;
        }
      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public Builder setItalic(
          androidx.wear.tiles.proto.TypesProto.BoolProp.Builder builderForValue) {
        copyOnWrite();
        instance.setItalic(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public Builder mergeItalic(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
        copyOnWrite();
        instance.mergeItalic(value);
        return this;
      }
      /**
       * <pre>
       * Whether the text is in italics.
       * </pre>
       */
      public Builder clearItalic() {
        copyOnWrite();
        instance.clearItalic();
        return this;
      }

      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public boolean hasUnderline() {
        return instance.hasUnderline();
      }
      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public androidx.wear.tiles.proto.TypesProto.BoolProp getUnderline() {
        return instance.getUnderline();
      }
      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public Builder setUnderline(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
        copyOnWrite();
        instance.setUnderline(value);
        return this;
        }
      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public Builder setUnderline(
          androidx.wear.tiles.proto.TypesProto.BoolProp.Builder builderForValue) {
        copyOnWrite();
        instance.setUnderline(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public Builder mergeUnderline(androidx.wear.tiles.proto.TypesProto.BoolProp value) {
        copyOnWrite();
        instance.mergeUnderline(value);
        return this;
      }
      /**
       * <pre>
       * Whether the text is underlined.
       * </pre>
       */
      public Builder clearUnderline() {
        copyOnWrite();
        instance.clearUnderline();
        return this;
      }

      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public boolean hasColor() {
        return instance.hasColor();
      }
      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public androidx.wear.tiles.proto.ColorProto.ColorProp getColor() {
        return instance.getColor();
      }
      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public Builder setColor(androidx.wear.tiles.proto.ColorProto.ColorProp value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
        }
      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public Builder setColor(
          androidx.wear.tiles.proto.ColorProto.ColorProp.Builder builderForValue) {
        copyOnWrite();
        instance.setColor(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public Builder mergeColor(androidx.wear.tiles.proto.ColorProto.ColorProp value) {
        copyOnWrite();
        instance.mergeColor(value);
        return this;
      }
      /**
       * <pre>
       * The color of the text.
       * </pre>
       */
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public boolean hasWeight() {
        return instance.hasWeight();
      }
      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp getWeight() {
        return instance.getWeight();
      }
      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public Builder setWeight(androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
        }
      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public Builder setWeight(
          androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp.Builder builderForValue) {
        copyOnWrite();
        instance.setWeight(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public Builder mergeWeight(androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp value) {
        copyOnWrite();
        instance.mergeWeight(value);
        return this;
      }
      /**
       * <pre>
       * The font weight value.
       * </pre>
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public boolean hasLetterSpacing() {
        return instance.hasLetterSpacing();
      }
      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public androidx.wear.tiles.proto.DimensionProto.EmProp getLetterSpacing() {
        return instance.getLetterSpacing();
      }
      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public Builder setLetterSpacing(androidx.wear.tiles.proto.DimensionProto.EmProp value) {
        copyOnWrite();
        instance.setLetterSpacing(value);
        return this;
        }
      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public Builder setLetterSpacing(
          androidx.wear.tiles.proto.DimensionProto.EmProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLetterSpacing(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public Builder mergeLetterSpacing(androidx.wear.tiles.proto.DimensionProto.EmProp value) {
        copyOnWrite();
        instance.mergeLetterSpacing(value);
        return this;
      }
      /**
       * <pre>
       * The gap between letters in em units.
       * </pre>
       */
      public Builder clearLetterSpacing() {
        copyOnWrite();
        instance.clearLetterSpacing();
        return this;
      }

      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public boolean hasVariant() {
        return instance.hasVariant();
      }
      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp getVariant() {
        return instance.getVariant();
      }
      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public Builder setVariant(androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp value) {
        copyOnWrite();
        instance.setVariant(value);
        return this;
        }
      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public Builder setVariant(
          androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp.Builder builderForValue) {
        copyOnWrite();
        instance.setVariant(builderForValue);
        return this;
      }
      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public Builder mergeVariant(androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp value) {
        copyOnWrite();
        instance.mergeVariant(value);
        return this;
      }
      /**
       * <pre>
       * The font variant value
       * </pre>
       */
      public Builder clearVariant() {
        copyOnWrite();
        instance.clearVariant();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        androidx.wear.tiles.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new androidx.wear.tiles.proto.LayoutElementProto.FontStyle();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "size_",
              "italic_",
              "underline_",
              "color_",
              "weight_",
              "letterSpacing_",
              "variant_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000" +
                "\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.tiles.protobuf.Parser<androidx.wear.tiles.proto.LayoutElementProto.FontStyle> parser = PARSER;
          if (parser == null) {
            synchronized (androidx.wear.tiles.proto.LayoutElementProto.FontStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.LayoutElementProto.FontStyle>(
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


    private static final androidx.wear.tiles.proto.LayoutElementProto.FontStyle DEFAULT_INSTANCE;
    static {
      FontStyle defaultInstance = new FontStyle();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.tiles.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FontStyle.class, defaultInstance);
    }

    public static androidx.wear.tiles.proto.LayoutElementProto.FontStyle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.tiles.protobuf.Parser<FontStyle> PARSER;

    public static androidx.wear.tiles.protobuf.Parser<FontStyle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FontStyleOrBuilder extends
      androidx.wear.tiles.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    boolean hasSize();
    /**
     * <pre>
     * The font size in sp.
     * </pre>
     */
    androidx.wear.tiles.proto.DimensionProto.SpProp getSize();

    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    boolean hasItalic();
    /**
     * <pre>
     * Whether the text is in italics.
     * </pre>
     */
    androidx.wear.tiles.proto.TypesProto.BoolProp getItalic();

    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    boolean hasUnderline();
    /**
     * <pre>
     * Whether the text is underlined.
     * </pre>
     */
    androidx.wear.tiles.proto.TypesProto.BoolProp getUnderline();

    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    boolean hasColor();
    /**
     * <pre>
     * The color of the text.
     * </pre>
     */
    androidx.wear.tiles.proto.ColorProto.ColorProp getColor();

    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    boolean hasWeight();
    /**
     * <pre>
     * The font weight value.
     * </pre>
     */
    androidx.wear.tiles.proto.LayoutElementProto.FontWeightProp getWeight();

    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    boolean hasLetterSpacing();
    /**
     * <pre>
     * The gap between letters in em units.
     * </pre>
     */
    androidx.wear.tiles.proto.DimensionProto.EmProp getLetterSpacing();

    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    boolean hasVariant();
    /**
     * <pre>
     * The font variant value
     * </pre>
     */
    androidx.wear.tiles.proto.LayoutElementProto.FontVariantProp getVariant();
  }
}
