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
import java.util.List;

public final class LayoutElementProto {

  public interface SpannableOrBuilder extends MessageLiteOrBuilder {

    List<Span> getSpansList();

    Span getSpans(int index);

    int getSpansCount();

    boolean hasMultilineAlignment();

    HorizontalAlignmentProp getMultilineAlignment();

    boolean hasMaxLines();

    TypesProto.Int32Prop getMaxLines();

    boolean hasOverflow();

    TextOverflowProp getOverflow();

    boolean hasLineHeight();

    DimensionProto.SpProp getLineHeight();

    boolean hasLineSpacing();

    DimensionProto.SpProp getLineSpacing();

    boolean hasModifiers();

    ModifiersProto.Modifiers getModifiers();
  }

  /** A message holding either a text span or an image span. */
  public static final class Span extends
      GeneratedMessageLite<Span, Span.Builder> implements
      SpanOrBuilder {
    private Span() {
    }
    private int innerCase_ = 0;
    private Object inner_;
    public enum InnerCase {
      TEXT(1),
      IMAGE(2),
      INNER_NOT_SET(0);
      private final int value;
      private InnerCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InnerCase valueOf(int value) {
        return forNumber(value);
      }

      public static InnerCase forNumber(int value) {
        switch (value) {
          case 1: return TEXT;
          case 2: return IMAGE;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public InnerCase getInnerCase() {
      return InnerCase.forNumber(
          innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int TEXT_FIELD_NUMBER = 1;
    @Override
    public boolean hasText() {
      return innerCase_ == 1;
    }
    @Override
    public SpanText getText() {
      if (innerCase_ == 1) {
         return (SpanText) inner_;
      }
      return SpanText.getDefaultInstance();
    }
    private void setText(SpanText value) {
      value.getClass();
      inner_ = value;
      innerCase_ = 1;
    }
    private void setText(SpanText.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 1;
    }
    private void mergeText(SpanText value) {
      value.getClass();
      if (innerCase_ == 1 &&
          inner_ != SpanText.getDefaultInstance()) {
        inner_ = SpanText.newBuilder((SpanText) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 1;
    }
    private void clearText() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    @Override
    public boolean hasImage() {
      return innerCase_ == 2;
    }
    @Override
    public SpanImage getImage() {
      if (innerCase_ == 2) {
         return (SpanImage) inner_;
      }
      return SpanImage.getDefaultInstance();
    }
    private void setImage(SpanImage value) {
      value.getClass();
      inner_ = value;
      innerCase_ = 2;
    }
    private void setImage(SpanImage.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 2;
    }
    private void mergeImage(SpanImage value) {
      value.getClass();
      if (innerCase_ == 2 &&
          inner_ != SpanImage.getDefaultInstance()) {
        inner_ = SpanImage.newBuilder((SpanImage) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }
    private void clearImage() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static Span parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Span parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Span parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Span parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Span parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Span parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Span parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Span parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Span parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Span parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Span parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Span parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Span prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Span, Builder>
        implements
        SpanOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public InnerCase
          getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }


      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      @Override
      public SpanText getText() {
        return instance.getText();
      }
      public Builder setText(SpanText value) {
        copyOnWrite();
        instance.setText(value);
        return this;
        }
      public Builder setText(
          SpanText.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }
      public Builder mergeText(SpanText value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      @Override
      public boolean hasImage() {
        return instance.hasImage();
      }
      @Override
      public SpanImage getImage() {
        return instance.getImage();
      }
      public Builder setImage(SpanImage value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
        }
      public Builder setImage(
          SpanImage.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue);
        return this;
      }
      public Builder mergeImage(SpanImage value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }
      public Builder clearImage() {
        copyOnWrite();
        instance.clearImage();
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
          return new Span();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              SpanText.class,
              SpanImage.class,
            };
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Span> parser = PARSER;
          if (parser == null) {
            synchronized (Span.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Span>(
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


    private static final Span DEFAULT_INSTANCE;
    static {
      Span defaultInstance = new Span();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Span.class, defaultInstance);
    }

    public static Span getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Span> PARSER;

    public static Parser<Span> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SpanOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * @return The text.
     */
    SpanText getText();

    /**
     * @return Whether the image field is set.
     */
    boolean hasImage();
    /**
     * @return The image.
     */
    SpanImage getImage();

    public Span.InnerCase getInnerCase();
  }
}
