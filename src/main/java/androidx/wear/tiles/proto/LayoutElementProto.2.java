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

/**
 * Holder class for proto types related to layout elements.
 */
public final class LayoutElementProto {

  public interface LayoutElementOrBuilder extends MessageLiteOrBuilder {

    /** @return The value of the inner oneof case */
    LayoutElement.InnerCase getInnerCase();

    /**
     * @return Whether the column field is set.
     */
    boolean hasColumn();
    /**
     * @return The column.
     */
    Column getColumn();

    /**
     * @return Whether the row field is set.
     */
    boolean hasRow();
    /**
     * @return The row.
     */
    Row getRow();

    /**
     * @return Whether the box field is set.
     */
    boolean hasBox();
    /**
     * @return The box.
     */
    Box getBox();

    /**
     * @return Whether the spacer field is set.
     */
    boolean hasSpacer();
    /**
     * @return The spacer.
     */
    Spacer getSpacer();

    /**
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * @return The text.
     */
    Text getText();

    /**
     * @return Whether the image field is set.
     */
    boolean hasImage();
    /**
     * @return The image.
     */
    Image getImage();

    /**
     * @return Whether the arc field is set.
     */
    boolean hasArc();
    /**
     * @return The arc.
     */
    Arc getArc();

    /**
     * @return Whether the spannable field is set.
     */
    boolean hasSpannable();
    /**
     * @return The spannable.
     */
    Spannable getSpannable();
  }
  /**
   * This field represents a single layout element. It is a discriminated union, and so only one of
   * the specified fields will be set.
   */
  public static final class LayoutElement extends GeneratedMessageLite<
      LayoutElement, LayoutElement.Builder> implements
      LayoutElementOrBuilder {
    private LayoutElement() {
    }
    private int innerCase_ = 0;
    private Object inner_;

    /** @return The value of the inner oneof case */
    public InnerCase getInnerCase() {
      return InnerCase.forNumber(innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int COLUMN_FIELD_NUMBER = 1;
    /**
     * @return Whether the column field is set.
     */
    @java.lang.Override
    public boolean hasColumn() {
      return innerCase_ == 1;
    }
    /**
     * @return The column.
     */
    @java.lang.Override
    public Column getColumn() {
      if (innerCase_ == 1) {
         return (Column) inner_;
      }
      return Column.getDefaultInstance();
    }
    private void setColumn(Column value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 1;
    }
    private void mergeColumn(Column value) {
      value.getClass();
      if (innerCase_ == 1
          && inner_ != Column.getDefaultInstance()) {
        inner_ = Column.newBuilder((Column) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 1;
    }

    private void setColumn(
        Column.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 1;
    }

    private void clearColumn() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int ROW_FIELD_NUMBER = 2;
    /**
     * @return Whether the row field is set.
     */
    @java.lang.Override
    public boolean hasRow() {
      return innerCase_ == 2;
    }
    /**
     * @return The row.
     */
    @java.lang.Override
    public Row getRow() {
      if (innerCase_ == 2) {
         return (Row) inner_;
      }
      return Row.getDefaultInstance();
    }
    private void setRow(Row value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 2;
    }
    private void mergeRow(Row value) {
      value.getClass();
      if (innerCase_ == 2
          && inner_ != Row.getDefaultInstance()) {
        inner_ = Row.newBuilder((Row) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }

    private void setRow(
        Row.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 2;
    }

    private void clearRow() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int BOX_FIELD_NUMBER = 3;
    /**
     * @return Whether the box field is set.
     */
    @java.lang.Override
    public boolean hasBox() {
      return innerCase_ == 3;
    }
    /**
     * @return The box.
     */
    @java.lang.Override
    public Box getBox() {
      if (innerCase_ == 3) {
         return (Box) inner_;
      }
      return Box.getDefaultInstance();
    }
    private void setBox(Box value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 3;
    }
    private void mergeBox(Box value) {
      value.getClass();
      if (innerCase_ == 3
          && inner_ != Box.getDefaultInstance()) {
        inner_ = Box.newBuilder((Box) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 3;
    }

    private void setBox(
        Box.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 3;
    }

    private void clearBox() {
      if (innerCase_ == 3) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int SPACER_FIELD_NUMBER = 4;
    /**
     * @return Whether the spacer field is set.
     */
    @java.lang.Override
    public boolean hasSpacer() {
      return innerCase_ == 4;
    }
    /**
     * @return The spacer.
     */
    @java.lang.Override
    public Spacer getSpacer() {
      if (innerCase_ == 4) {
         return (Spacer) inner_;
      }
      return Spacer.getDefaultInstance();
    }
    private void setSpacer(Spacer value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 4;
    }
    private void mergeSpacer(Spacer value) {
      value.getClass();
      if (innerCase_ == 4
          && inner_ != Spacer.getDefaultInstance()) {
        inner_ = Spacer.newBuilder((Spacer) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 4;
    }

    private void setSpacer(
        Spacer.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 4;
    }

    private void clearSpacer() {
      if (innerCase_ == 4) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int TEXT_FIELD_NUMBER = 5;
    /**
     * @return Whether the text field is set.
     */
    @java.lang.Override
    public boolean hasText() {
      return innerCase_ == 5;
    }
    /**
     * @return The text.
     */
    @java.lang.Override
    public Text getText() {
      if (innerCase_ == 5) {
         return (Text) inner_;
      }
      return Text.getDefaultInstance();
    }
    private void setText(Text value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 5;
    }
    private void mergeText(Text value) {
      value.getClass();
      if (innerCase_ == 5
          && inner_ != Text.getDefaultInstance()) {
        inner_ = Text.newBuilder((Text) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 5;
    }

    private void setText(
        Text.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 5;
    }

    private void clearText() {
      if (innerCase_ == 5) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int IMAGE_FIELD_NUMBER = 6;
    /**
     * @return Whether the image field is set.
     */
    @java.lang.Override
    public boolean hasImage() {
      return innerCase_ == 6;
    }
    /**
     * @return The image.
     */
    @java.lang.Override
    public Image getImage() {
      if (innerCase_ == 6) {
         return (Image) inner_;
      }
      return Image.getDefaultInstance();
    }
    private void setImage(Image value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 6;
    }
    private void mergeImage(Image value) {
      value.getClass();
      if (innerCase_ == 6
          && inner_ != Image.getDefaultInstance()) {
        inner_ = Image.newBuilder((Image) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 6;
    }

    private void setImage(
        Image.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 6;
    }

    private void clearImage() {
      if (innerCase_ == 6) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int ARC_FIELD_NUMBER = 7;
    /**
     * @return Whether the arc field is set.
     */
    @java.lang.Override
    public boolean hasArc() {
      return innerCase_ == 7;
    }
    /**
     * @return The arc.
     */
    @java.lang.Override
    public Arc getArc() {
      if (innerCase_ == 7) {
         return (Arc) inner_;
      }
      return Arc.getDefaultInstance();
    }
    private void setArc(Arc value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 7;
    }
    private void mergeArc(Arc value) {
      value.getClass();
      if (innerCase_ == 7
          && inner_ != Arc.getDefaultInstance()) {
        inner_ = Arc.newBuilder((Arc) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 7;
    }

    private void setArc(
        Arc.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 7;
    }

    private void clearArc() {
      if (innerCase_ == 7) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int SPANNABLE_FIELD_NUMBER = 8;
    /**
     * @return Whether the spannable field is set.
     */
    @java.lang.Override
    public boolean hasSpannable() {
      return innerCase_ == 8;
    }
    /**
     * @return The spannable.
     */
    @java.lang.Override
    public Spannable getSpannable() {
      if (innerCase_ == 8) {
         return (Spannable) inner_;
      }
      return Spannable.getDefaultInstance();
    }
    private void setSpannable(Spannable value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 8;
    }
    private void mergeSpannable(Spannable value) {
      value.getClass();
      if (innerCase_ == 8
          && inner_ != Spannable.getDefaultInstance()) {
        inner_ = Spannable.newBuilder((Spannable) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 8;
    }

    private void setSpannable(
        Spannable.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 8;
    }

    private void clearSpannable() {
      if (innerCase_ == 8) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static LayoutElement parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LayoutElement parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LayoutElement parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LayoutElement parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LayoutElement parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LayoutElement parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LayoutElement parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LayoutElement parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LayoutElement parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LayoutElement parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LayoutElement parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LayoutElement parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LayoutElement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * This field represents a single layout element. It is a discriminated union, and so only one of
     * the specified fields will be set.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LayoutElement, LayoutElement.Builder> implements
        LayoutElementOrBuilder {
      // Construct using LayoutElementProto.LayoutElement.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public InnerCase getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }

      /**
       * @return Whether the column field is set.
       */
      @java.lang.Override
      public boolean hasColumn() {
        return instance.hasColumn();
      }
      /**
       * @return The column.
       */
      @java.lang.Override
      public Column getColumn() {
        return instance.getColumn();
      }
      public Builder setColumn(Column value) {
        copyOnWrite();
        instance.setColumn(value);
        return this;
        }

      public Builder setColumn(
          Column.Builder builderForValue) {
        copyOnWrite();
        instance.setColumn(builderForValue);
        return this;
      }

      public Builder mergeColumn(Column value) {
        copyOnWrite();
        instance.mergeColumn(value);
        return this;
      }

      public Builder clearColumn() {
        copyOnWrite();
        instance.clearColumn();
        return this;
      }

      /**
       * @return Whether the row field is set.
       */
      @java.lang.Override
      public boolean hasRow() {
        return instance.hasRow();
      }
      /**
       * @return The row.
       */
      @java.lang.Override
      public Row getRow() {
        return instance.getRow();
      }
      public Builder setRow(Row value) {
        copyOnWrite();
        instance.setRow(value);
        return this;
        }

      public Builder setRow(
          Row.Builder builderForValue) {
        copyOnWrite();
        instance.setRow(builderForValue);
        return this;
      }

      public Builder mergeRow(Row value) {
        copyOnWrite();
        instance.mergeRow(value);
        return this;
      }

      public Builder clearRow() {
        copyOnWrite();
        instance.clearRow();
        return this;
      }

      /**
       * @return Whether the box field is set.
       */
      @java.lang.Override
      public boolean hasBox() {
        return instance.hasBox();
      }
      /**
       * @return The box.
       */
      @java.lang.Override
      public Box getBox() {
        return instance.getBox();
      }
      public Builder setBox(Box value) {
        copyOnWrite();
        instance.setBox(value);
        return this;
        }

      public Builder setBox(
          Box.Builder builderForValue) {
        copyOnWrite();
        instance.setBox(builderForValue);
        return this;
      }

      public Builder mergeBox(Box value) {
        copyOnWrite();
        instance.mergeBox(value);
        return this;
      }

      public Builder clearBox() {
        copyOnWrite();
        instance.clearBox();
        return this;
      }

      /**
       * @return Whether the spacer field is set.
       */
      @java.lang.Override
      public boolean hasSpacer() {
        return instance.hasSpacer();
      }
      /**
       * @return The spacer.
       */
      @java.lang.Override
      public Spacer getSpacer() {
        return instance.getSpacer();
      }
      public Builder setSpacer(Spacer value) {
        copyOnWrite();
        instance.setSpacer(value);
        return this;
        }

      public Builder setSpacer(
          Spacer.Builder builderForValue) {
        copyOnWrite();
        instance.setSpacer(builderForValue);
        return this;
      }

      public Builder mergeSpacer(Spacer value) {
        copyOnWrite();
        instance.mergeSpacer(value);
        return this;
      }

      public Builder clearSpacer() {
        copyOnWrite();
        instance.clearSpacer();
        return this;
      }

      /**
       * @return Whether the text field is set.
       */
      @java.lang.Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * @return The text.
       */
      @java.lang.Override
      public Text getText() {
        return instance.getText();
      }
      public Builder setText(Text value) {
        copyOnWrite();
        instance.setText(value);
        return this;
        }

      public Builder setText(
          Text.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }

      public Builder mergeText(Text value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }

      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      /**
       * @return Whether the image field is set.
       */
      @java.lang.Override
      public boolean hasImage() {
        return instance.hasImage();
      }
      /**
       * @return The image.
       */
      @java.lang.Override
      public Image getImage() {
        return instance.getImage();
      }
      public Builder setImage(Image value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
        }

      public Builder setImage(
          Image.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue);
        return this;
      }

      public Builder mergeImage(Image value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }

      public Builder clearImage() {
        copyOnWrite();
        instance.clearImage();
        return this;
      }

      /**
       * @return Whether the arc field is set.
       */
      @java.lang.Override
      public boolean hasArc() {
        return instance.hasArc();
      }
      /**
       * @return The arc.
       */
      @java.lang.Override
      public Arc getArc() {
        return instance.getArc();
      }
      public Builder setArc(Arc value) {
        copyOnWrite();
        instance.setArc(value);
        return this;
        }

      public Builder setArc(
          Arc.Builder builderForValue) {
        copyOnWrite();
        instance.setArc(builderForValue);
        return this;
      }

      public Builder mergeArc(Arc value) {
        copyOnWrite();
        instance.mergeArc(value);
        return this;
      }

      public Builder clearArc() {
        copyOnWrite();
        instance.clearArc();
        return this;
      }

      /**
       * @return Whether the spannable field is set.
       */
      @java.lang.Override
      public boolean hasSpannable() {
        return instance.hasSpannable();
      }
      /**
       * @return The spannable.
       */
      @java.lang.Override
      public Spannable getSpannable() {
        return instance.getSpannable();
      }
      public Builder setSpannable(Spannable value) {
        copyOnWrite();
        instance.setSpannable(value);
        return this;
        }

      public Builder setSpannable(
          Spannable.Builder builderForValue) {
        copyOnWrite();
        instance.setSpannable(builderForValue);
        return this;
      }

      public Builder mergeSpannable(Spannable value) {
        copyOnWrite();
        instance.mergeSpannable(value);
        return this;
      }

      public Builder clearSpannable() {
        copyOnWrite();
        instance.clearSpannable();
        return this;
      }
    }
    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LayoutElement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              Column.class,
              Row.class,
              Box.class,
              Spacer.class,
              Text.class,
              Image.class,
              Arc.class,
              Spannable.class,
            };
            java.lang.String info =
                "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<LayoutElement> parser = PARSER;
          if (parser == null) {
            synchronized (LayoutElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LayoutElement>(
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
    public enum InnerCase {
      COLUMN(1),
      ROW(2),
      BOX(3),
      SPACER(4),
      TEXT(5),
      IMAGE(6),
      ARC(7),
      SPANNABLE(8),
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
          case 1: return COLUMN;
          case 2: return ROW;
          case 3: return BOX;
          case 4: return SPACER;
          case 5: return TEXT;
          case 6: return IMAGE;
          case 7: return ARC;
          case 8: return SPANNABLE;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    private static final LayoutElement DEFAULT_INSTANCE;
    static {
      LayoutElement defaultInstance = new LayoutElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        LayoutElement.class, defaultInstance);
    }

    public static LayoutElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LayoutElement> PARSER;

    public static Parser<LayoutElement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
