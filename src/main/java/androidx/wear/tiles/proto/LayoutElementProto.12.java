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
  public interface LayoutElementOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.LayoutElement)
      MessageLiteOrBuilder {

    boolean hasText();
    Text getText();

    boolean hasImage();
    Image getImage();

    boolean hasRow();
    Row getRow();

    boolean hasColumn();
    Column getColumn();

    boolean hasSpacer();
    Spacer getSpacer();

    boolean hasBox();
    Box getBox();

    boolean hasArc();
    Arc getArc();

    boolean hasSpannable();
    Spannable getSpannable();

    public LayoutElement.InnerCase getInnerCase();
  }

  public interface BoxOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.Box)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    List<LayoutElement> 
        getContentsList();
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    LayoutElement getContents(int index);
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    int getContentsCount();

    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    boolean hasHeight();
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    DimensionProto.ContainerDimension getHeight();

    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    boolean hasWidth();
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    DimensionProto.ContainerDimension getWidth();

    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    boolean hasHorizontalAlignment();
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    HorizontalAlignmentProp getHorizontalAlignment();

    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    boolean hasVerticalAlignment();
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    VerticalAlignmentProp getVerticalAlignment();

    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    boolean hasModifiers();
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    ModifiersProto.Modifiers getModifiers();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.Box}
   */
  public  static final class Box extends
      GeneratedMessageLite<
          Box, Box.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.Box)
      BoxOrBuilder {
    private Box() {
      contents_ = emptyProtobufList();
    }
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<LayoutElement> contents_;
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    @Override
    public List<LayoutElement> getContentsList() {
      return contents_;
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    public List<? extends LayoutElementOrBuilder>
        getContentsOrBuilderList() {
      return contents_;
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    @Override
    public int getContentsCount() {
      return contents_.size();
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    @Override
    public LayoutElement getContents(int index) {
      return contents_.get(index);
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    public LayoutElementOrBuilder getContentsOrBuilder(
        int index) {
      return contents_.get(index);
    }
    private void ensureContentsIsMutable() {
      Internal.ProtobufList<LayoutElement> tmp = contents_;
      if (!tmp.isModifiable()) {
        contents_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void setContents(
        int index, LayoutElement value) {
      value.getClass();
  ensureContentsIsMutable();
      contents_.set(index, value);
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void setContents(
        int index, LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void addContents(LayoutElement value) {
      value.getClass();
  ensureContentsIsMutable();
      contents_.add(value);
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void addContents(
        int index, LayoutElement value) {
      value.getClass();
  ensureContentsIsMutable();
      contents_.add(index, value);
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void addContents(
        LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.add(builderForValue.build());
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void addContents(
        int index, LayoutElement.Builder builderForValue) {
      ensureContentsIsMutable();
      contents_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void addAllContents(
        Iterable<? extends LayoutElement> values) {
      ensureContentsIsMutable();
      AbstractMessageLite.addAll(
          values, contents_);
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void clearContents() {
      contents_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Contents of the box.
     * </pre>
     *
     * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
     */
    private void removeContents(int index) {
      ensureContentsIsMutable();
      contents_.remove(index);
    }

    public static final int HEIGHT_FIELD_NUMBER = 2;
    private DimensionProto.ContainerDimension height_;
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    @Override
    public boolean hasHeight() {
      return height_ != null;
    }
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    @Override
    public DimensionProto.ContainerDimension getHeight() {
      return height_ == null ? DimensionProto.ContainerDimension.getDefaultInstance() : height_;
    }
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    private void setHeight(DimensionProto.ContainerDimension value) {
      value.getClass();
  height_ = value;
      
      }
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    private void setHeight(
        DimensionProto.ContainerDimension.Builder builderForValue) {
      height_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeHeight(DimensionProto.ContainerDimension value) {
      value.getClass();
  if (height_ != null &&
          height_ != DimensionProto.ContainerDimension.getDefaultInstance()) {
        height_ =
            DimensionProto.ContainerDimension.newBuilder(height_).mergeFrom(value)
                .buildPartial();
      } else {
        height_ = value;
      }
      
    }
    /**
     * <pre>
     * Height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
     */
    private void clearHeight() {  height_ = null;
      
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    private DimensionProto.ContainerDimension width_;
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    @Override
    public boolean hasWidth() {
      return width_ != null;
    }
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    @Override
    public DimensionProto.ContainerDimension getWidth() {
      return width_ == null ? DimensionProto.ContainerDimension.getDefaultInstance() : width_;
    }
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    private void setWidth(DimensionProto.ContainerDimension value) {
      value.getClass();
  width_ = value;
      
      }
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    private void setWidth(
        DimensionProto.ContainerDimension.Builder builderForValue) {
      width_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeWidth(DimensionProto.ContainerDimension value) {
      value.getClass();
  if (width_ != null &&
          width_ != DimensionProto.ContainerDimension.getDefaultInstance()) {
        width_ =
            DimensionProto.ContainerDimension.newBuilder(width_).mergeFrom(value)
                .buildPartial();
      } else {
        width_ = value;
      }
      
    }
    /**
     * <pre>
     * Width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
     */
    private void clearWidth() {  width_ = null;
      
    }

    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 4;
    private HorizontalAlignmentProp horizontalAlignment_;
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    @Override
    public boolean hasHorizontalAlignment() {
      return horizontalAlignment_ != null;
    }
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    @Override
    public HorizontalAlignmentProp getHorizontalAlignment() {
      return horizontalAlignment_ == null ? HorizontalAlignmentProp.getDefaultInstance() : horizontalAlignment_;
    }
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    private void setHorizontalAlignment(HorizontalAlignmentProp value) {
      value.getClass();
  horizontalAlignment_ = value;
      
      }
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    private void setHorizontalAlignment(
        HorizontalAlignmentProp.Builder builderForValue) {
      horizontalAlignment_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeHorizontalAlignment(HorizontalAlignmentProp value) {
      value.getClass();
  if (horizontalAlignment_ != null &&
          horizontalAlignment_ != HorizontalAlignmentProp.getDefaultInstance()) {
        horizontalAlignment_ =
            HorizontalAlignmentProp.newBuilder(horizontalAlignment_).mergeFrom(value)
                .buildPartial();
      } else {
        horizontalAlignment_ = value;
      }
      
    }
    /**
     * <pre>
     * Horizontal alignment of the elements in the box, if the width of the elements is less
     * than the width of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
     */
    private void clearHorizontalAlignment() {  horizontalAlignment_ = null;
      
    }

    public static final int VERTICAL_ALIGNMENT_FIELD_NUMBER = 5;
    private VerticalAlignmentProp verticalAlignment_;
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    @Override
    public boolean hasVerticalAlignment() {
      return verticalAlignment_ != null;
    }
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    @Override
    public VerticalAlignmentProp getVerticalAlignment() {
      return verticalAlignment_ == null ? VerticalAlignmentProp.getDefaultInstance() : verticalAlignment_;
    }
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    private void setVerticalAlignment(VerticalAlignmentProp value) {
      value.getClass();
  verticalAlignment_ = value;
      
      }
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    private void setVerticalAlignment(
        VerticalAlignmentProp.Builder builderForValue) {
      verticalAlignment_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeVerticalAlignment(VerticalAlignmentProp value) {
      value.getClass();
  if (verticalAlignment_ != null &&
          verticalAlignment_ != VerticalAlignmentProp.getDefaultInstance()) {
        verticalAlignment_ =
            VerticalAlignmentProp.newBuilder(verticalAlignment_).mergeFrom(value)
                .buildPartial();
      } else {
        verticalAlignment_ = value;
      }
      
    }
    /**
     * <pre>
     * Vertical alignment of the elements in the box, if the height of the elements is less
     * than the height of the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
     */
    private void clearVerticalAlignment() {  verticalAlignment_ = null;
      
    }

    public static final int MODIFIERS_FIELD_NUMBER = 6;
    private ModifiersProto.Modifiers modifiers_;
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    @Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    @Override
    public ModifiersProto.Modifiers getModifiers() {
      return modifiers_ == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers_;
    }
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    private void setModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
  modifiers_ = value;
      
      }
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    private void setModifiers(
        ModifiersProto.Modifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
      
    }
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeModifiers(ModifiersProto.Modifiers value) {
      value.getClass();
  if (modifiers_ != null &&
          modifiers_ != ModifiersProto.Modifiers.getDefaultInstance()) {
        modifiers_ =
            ModifiersProto.Modifiers.newBuilder(modifiers_).mergeFrom(value)
                .buildPartial();
      } else {
        modifiers_ = value;
      }
      
    }
    /**
     * <pre>
     * Modifiers for the box.
     * </pre>
     *
     * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
     */
    private void clearModifiers() {  modifiers_ = null;
      
    }

    public static Box parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Box parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Box parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Box parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Box parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Box parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Box parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Box parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Box parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Box parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Box parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Box parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Box prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.Box}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Box, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.Box)
        BoxOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      @Override
      public List<LayoutElement> getContentsList() {
        return Collections.unmodifiableList(
            instance.getContentsList());
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      @Override
      public int getContentsCount() {
        return instance.getContentsCount();
      }/**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      @Override
      public LayoutElement getContents(int index) {
        return instance.getContents(index);
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder setContents(
          int index, LayoutElement value) {
        copyOnWrite();
        instance.setContents(index, value);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder setContents(
          int index, LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.setContents(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder addContents(LayoutElement value) {
        copyOnWrite();
        instance.addContents(value);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder addContents(
          int index, LayoutElement value) {
        copyOnWrite();
        instance.addContents(index, value);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder addContents(
          LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.addContents(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder addContents(
          int index, LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.addContents(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder addAllContents(
          Iterable<? extends LayoutElement> values) {
        copyOnWrite();
        instance.addAllContents(values);
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder clearContents() {
        copyOnWrite();
        instance.clearContents();
        return this;
      }
      /**
       * <pre>
       * Contents of the box.
       * </pre>
       *
       * <code>repeated .androidx.wear.tiles.LayoutElement contents = 1;</code>
       */
      public Builder removeContents(int index) {
        copyOnWrite();
        instance.removeContents(index);
        return this;
      }

      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      @Override
      public DimensionProto.ContainerDimension getHeight() {
        return instance.getHeight();
      }
      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      public Builder setHeight(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
        }
      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      public Builder setHeight(
          DimensionProto.ContainerDimension.Builder builderForValue) {
        copyOnWrite();
        instance.setHeight(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      public Builder mergeHeight(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.mergeHeight(value);
        return this;
      }
      /**
       * <pre>
       * Height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension height = 2;</code>
       */
      public Builder clearHeight() {  copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      @Override
      public DimensionProto.ContainerDimension getWidth() {
        return instance.getWidth();
      }
      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      public Builder setWidth(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
        }
      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      public Builder setWidth(
          DimensionProto.ContainerDimension.Builder builderForValue) {
        copyOnWrite();
        instance.setWidth(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      public Builder mergeWidth(DimensionProto.ContainerDimension value) {
        copyOnWrite();
        instance.mergeWidth(value);
        return this;
      }
      /**
       * <pre>
       * Width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.ContainerDimension width = 3;</code>
       */
      public Builder clearWidth() {  copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      @Override
      public boolean hasHorizontalAlignment() {
        return instance.hasHorizontalAlignment();
      }
      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      @Override
      public HorizontalAlignmentProp getHorizontalAlignment() {
        return instance.getHorizontalAlignment();
      }
      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      public Builder setHorizontalAlignment(HorizontalAlignmentProp value) {
        copyOnWrite();
        instance.setHorizontalAlignment(value);
        return this;
        }
      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      public Builder setHorizontalAlignment(
          HorizontalAlignmentProp.Builder builderForValue) {
        copyOnWrite();
        instance.setHorizontalAlignment(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      public Builder mergeHorizontalAlignment(HorizontalAlignmentProp value) {
        copyOnWrite();
        instance.mergeHorizontalAlignment(value);
        return this;
      }
      /**
       * <pre>
       * Horizontal alignment of the elements in the box, if the width of the elements is less
       * than the width of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.HorizontalAlignmentProp horizontal_alignment = 4;</code>
       */
      public Builder clearHorizontalAlignment() {  copyOnWrite();
        instance.clearHorizontalAlignment();
        return this;
      }

      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      @Override
      public boolean hasVerticalAlignment() {
        return instance.hasVerticalAlignment();
      }
      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      @Override
      public VerticalAlignmentProp getVerticalAlignment() {
        return instance.getVerticalAlignment();
      }
      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      public Builder setVerticalAlignment(VerticalAlignmentProp value) {
        copyOnWrite();
        instance.setVerticalAlignment(value);
        return this;
        }
      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      public Builder setVerticalAlignment(
          VerticalAlignmentProp.Builder builderForValue) {
        copyOnWrite();
        instance.setVerticalAlignment(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      public Builder mergeVerticalAlignment(VerticalAlignmentProp value) {
        copyOnWrite();
        instance.mergeVerticalAlignment(value);
        return this;
      }
      /**
       * <pre>
       * Vertical alignment of the elements in the box, if the height of the elements is less
       * than the height of the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.VerticalAlignmentProp vertical_alignment = 5;</code>
       */
      public Builder clearVerticalAlignment() {  copyOnWrite();
        instance.clearVerticalAlignment();
        return this;
      }

      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      @Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }
      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      @Override
      public ModifiersProto.Modifiers getModifiers() {
        return instance.getModifiers();
      }
      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      public Builder setModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
        }
      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      public Builder setModifiers(
          ModifiersProto.Modifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      public Builder mergeModifiers(ModifiersProto.Modifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }
      /**
       * <pre>
       * Modifiers for the box.
       * </pre>
       *
       * <code>.androidx.wear.tiles.Modifiers modifiers = 6;</code>
       */
      public Builder clearModifiers() {  copyOnWrite();
        instance.clearModifiers();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.Box)
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Box();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "contents_",
              LayoutElement.class,
              "height_",
              "width_",
              "horizontalAlignment_",
              "verticalAlignment_",
              "modifiers_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\t\u0003\t\u0004\t\u0005\t\u0006\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Box> parser = PARSER;
          if (parser == null) {
            synchronized (Box.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Box>(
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


    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.Box)
    private static final Box DEFAULT_INSTANCE;
    static {
      Box defaultInstance = new Box();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Box.class, defaultInstance);
    }

    public static Box getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Box> PARSER;

    public static Parser<Box> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
