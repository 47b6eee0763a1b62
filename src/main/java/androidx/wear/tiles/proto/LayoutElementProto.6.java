package androidx.wear.tiles.proto;

import androidx.wear.tiles.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class LayoutElementProto {

  public interface LayoutElementOrBuilder extends MessageLiteOrBuilder {

    LayoutElementProto.Arc getArc();

    LayoutElementProto.Box getBox();

    LayoutElementProto.Column getColumn();

    LayoutElementProto.Image getImage();

    LayoutElement.InnerCase getInnerCase();

    LayoutElementProto.Row getRow();

    LayoutElementProto.Spacer getSpacer();

    LayoutElementProto.Spannable getSpannable();

    LayoutElementProto.Text getText();

    boolean hasArc();

    boolean hasBox();

    boolean hasColumn();

    boolean hasImage();

    boolean hasRow();

    boolean hasSpacer();

    boolean hasSpannable();

    boolean hasText();
  }

  public static final class Row extends GeneratedMessageLite<Row, Row.Builder>
      implements RowOrBuilder {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile Parser<Row> PARSER;
    public static final int VERTICAL_ALIGNMENT_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private static final Row DEFAULT_INSTANCE = new Row();
    private DimensionProto.ContainerDimension height_;
    private ModifiersProto.Modifiers modifiers_;
    private VerticalAlignmentProp verticalAlignment_;
    private DimensionProto.ContainerDimension width_;
    private Internal.ProtobufList<LayoutElement> contents_ =
        GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(Row.class, DEFAULT_INSTANCE);
    }

    private void addContents(LayoutElement value) {
      value.getClass();
      ensureContentsIsMutable();
      contents_.add(value);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Row parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Row parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setContents(int index, LayoutElement value) {
      value.getClass();
      ensureContentsIsMutable();
      contents_.set(index, value);
    }

    private void setHeight(DimensionProto.ContainerDimension value) {
      value.getClass();
      height_ = value;
    }

    private void setModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
      modifiers_ = value;
    }

    private void setVerticalAlignment(VerticalAlignmentProp value) {
      value.getClass();
      verticalAlignment_ = value;
    }

    private void setWidth(DimensionProto.ContainerDimension value) {
      value.getClass();
      width_ = value;
    }

    public static Builder newBuilder(Row prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Row parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Row parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Row parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setHeight(DimensionProto.ContainerDimension.Builder builderForValue) {
      height_ = builderForValue.build();
    }

    private void setModifiers(ModifiersProto.Modifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
    }

    private void setVerticalAlignment(VerticalAlignmentProp.Builder builderForValue) {
      verticalAlignment_ = builderForValue.build();
    }

    private void setWidth(DimensionProto.ContainerDimension.Builder builderForValue) {
      width_ = builderForValue.build();
    }

    private void addContents(int index, LayoutElement value) {
      value.getClass();
      ensureContentsIsMutable();
      contents_.add(index, value);
    }

    public static Row parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setContents(int index, LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.set(index, builderForValue.build());
    }

    public static Row parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Row parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addContents(LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.add(builderForValue.build());
    }

    public static Row parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Row parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addContents(int index, LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.add(index, builderForValue.build());
    }

    public static Row parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Row parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private Row() {}

    private void addAllContents(Iterable<? extends LayoutElement> values) {
      ensureContentsIsMutable();
      AbstractMessageLite.addAll(values, contents_);
    }

    private void clearContents() {
      contents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearHeight() {
      height_ = null;
    }

    private void clearModifiers() {
      modifiers_ = null;
    }

    private void clearVerticalAlignment() {
      verticalAlignment_ = null;
    }

    private void clearWidth() {
      width_ = null;
    }

    private void ensureContentsIsMutable() {
      if (!contents_.isModifiable()) {
        contents_ = GeneratedMessageLite.mutableCopy(contents_);
      }
    }

    public static Row getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private void mergeHeight(DimensionProto.ContainerDimension value) {
      value.getClass();
      DimensionProto.ContainerDimension current = height_;
      if (current != null && current != DimensionProto.ContainerDimension.getDefaultInstance()) {
        height_ = DimensionProto.ContainerDimension.newBuilder(height_)
            .mergeFrom(value).buildPartial();
      } else {
        height_ = value;
      }
    }

    private void mergeModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
      ModifiersProto.Modifiers current = modifiers_;
      if (current != null && current != ModifiersProto.Modifiers.getDefaultInstance()) {
        modifiers_ = ModifiersProto.Modifiers.newBuilder(modifiers_)
            .mergeFrom(value).buildPartial();
      } else {
        modifiers_ = value;
      }
    }

    private void mergeVerticalAlignment(VerticalAlignmentProp value) {
      value.getClass();
      VerticalAlignmentProp current = verticalAlignment_;
      if (current != null && current != VerticalAlignmentProp.getDefaultInstance()) {
        verticalAlignment_ = VerticalAlignmentProp.newBuilder(verticalAlignment_)
            .mergeFrom(value).buildPartial();
      } else {
        verticalAlignment_ = value;
      }
    }

    private void mergeWidth(DimensionProto.ContainerDimension value) {
      value.getClass();
      DimensionProto.ContainerDimension current = width_;
      if (current != null && current != DimensionProto.ContainerDimension.getDefaultInstance()) {
        width_ = DimensionProto.ContainerDimension.newBuilder(width_)
            .mergeFrom(value).buildPartial();
      } else {
        width_ = value;
      }
    }

    public static Parser<Row> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeContents(int index) {
      ensureContentsIsMutable();
      contents_.remove(index);
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Row();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {
            "contents_", LayoutElement.class, "verticalAlignment_", "width_", "height_", "modifiers_"
          };
          // Encoded schema describing the message fields listed above.
          String info =
              "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u001b\u0002\t\u0003\t\u0004\t\u0005\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Row> parser = PARSER;
          if (parser == null) {
            synchronized (Row.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Row>(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public LayoutElement getContents(int index) {
      return contents_.get(index);
    }

    @Override
    public int getContentsCount() {
      return contents_.size();
    }

    @Override
    public List<LayoutElement> getContentsList() {
      return contents_;
    }

    public LayoutElementOrBuilder getContentsOrBuilder(int index) {
      return contents_.get(index);
    }

    public List<? extends LayoutElementOrBuilder> getContentsOrBuilderList() {
      return contents_;
    }

    @Override
    public DimensionProto.ContainerDimension getHeight() {
      DimensionProto.ContainerDimension value = height_;
      return value == null ? DimensionProto.ContainerDimension.getDefaultInstance() : value;
    }

    @Override
    public ModifiersProto.Modifiers getModifiers() {
      ModifiersProto.Modifiers value = modifiers_;
      return value == null ? ModifiersProto.Modifiers.getDefaultInstance() : value;
    }

    @Override
    public VerticalAlignmentProp getVerticalAlignment() {
      VerticalAlignmentProp value = verticalAlignment_;
      return value == null ? VerticalAlignmentProp.getDefaultInstance() : value;
    }

    @Override
    public DimensionProto.ContainerDimension getWidth() {
      DimensionProto.ContainerDimension value = width_;
      return value == null ? DimensionProto.ContainerDimension.getDefaultInstance() : value;
    }

    @Override
    public boolean hasHeight() {
      return height_ != null;
    }

    @Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }

    @Override
    public boolean hasVerticalAlignment() {
      return verticalAlignment_ != null;
    }

    @Override
    public boolean hasWidth() {
      return width_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Row, Builder>
        implements RowOrBuilder {

      public Builder addContents(LayoutElement value) {
        copyOnWrite();
        instance.addContents(value);
        return this;
      }

      public Builder setContents(int index, LayoutElement value) {
        copyOnWrite();
        instance.setContents(index, value);
        return this;
      }

      public Builder setHeight(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }

      public Builder setModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
      }

      public Builder setVerticalAlignment(VerticalAlignmentProp value) {
        copyOnWrite();
        instance.setVerticalAlignment(value);
        return this;
      }

      public Builder setWidth(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addContents(int index, LayoutElement value) {
        copyOnWrite();
        instance.addContents(index, value);
        return this;
      }

      public Builder setContents(int index, LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.setContents(index, builderForValue);
        return this;
      }

      public Builder setHeight(DimensionProto.ContainerDimension.Builder builderForValue) {
        copyOnWrite();
        instance.setHeight(builderForValue);
        return this;
      }

      public Builder setModifiers(ModifiersProto.Modifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }

      public Builder setVerticalAlignment(VerticalAlignmentProp.Builder builderForValue) {
        copyOnWrite();
        instance.setVerticalAlignment(builderForValue);
        return this;
      }

      public Builder setWidth(DimensionProto.ContainerDimension.Builder builderForValue) {
        copyOnWrite();
        instance.setWidth(builderForValue);
        return this;
      }

      public Builder addContents(LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.addContents(builderForValue);
        return this;
      }

      public Builder addContents(int index, LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.addContents(index, builderForValue);
        return this;
      }

      public Builder addAllContents(Iterable<? extends LayoutElement> values) {
        copyOnWrite();
        instance.addAllContents(values);
        return this;
      }

      public Builder clearContents() {
        copyOnWrite();
        instance.clearContents();
        return this;
      }

      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      public Builder clearModifiers() {
        copyOnWrite();
        instance.clearModifiers();
        return this;
      }

      public Builder clearVerticalAlignment() {
        copyOnWrite();
        instance.clearVerticalAlignment();
        return this;
      }

      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      @Override
      public LayoutElement getContents(int index) {
        return instance.getContents(index);
      }

      @Override
      public int getContentsCount() {
        return instance.getContentsCount();
      }

      @Override
      public List<LayoutElement> getContentsList() {
        return Collections.unmodifiableList(instance.getContentsList());
      }

      @Override
      public DimensionProto.ContainerDimension getHeight() {
        return instance.getHeight();
      }

      @Override
      public ModifiersProto.Modifiers getModifiers() {
        return instance.getModifiers();
      }

      @Override
      public VerticalAlignmentProp getVerticalAlignment() {
        return instance.getVerticalAlignment();
      }

      @Override
      public DimensionProto.ContainerDimension getWidth() {
        return instance.getWidth();
      }

      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }

      @Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }

      @Override
      public boolean hasVerticalAlignment() {
        return instance.hasVerticalAlignment();
      }

      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }

      public Builder mergeHeight(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.mergeHeight(value);
        return this;
      }

      public Builder mergeModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }

      public Builder mergeVerticalAlignment(VerticalAlignmentProp value) {
        copyOnWrite();
        instance.mergeVerticalAlignment(value);
        return this;
      }

      public Builder mergeWidth(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.mergeWidth(value);
        return this;
      }

      public Builder removeContents(int index) {
        copyOnWrite();
        instance.removeContents(index);
        return this;
      }
    }
  }

  public interface RowOrBuilder extends MessageLiteOrBuilder {
    LayoutElement getContents(int index);

    int getContentsCount();

    List<LayoutElement> getContentsList();

    DimensionProto.ContainerDimension getHeight();

    ModifiersProto.Modifiers getModifiers();

    VerticalAlignmentProp getVerticalAlignment();

    DimensionProto.ContainerDimension getWidth();

    boolean hasHeight();

    boolean hasModifiers();

    boolean hasVerticalAlignment();

    boolean hasWidth();
  }
}
