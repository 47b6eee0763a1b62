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

  public interface LayoutElementOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.v1.Text text = 1;</code>
     */
    boolean hasText();
    /**
     * <code>.androidx.wear.tiles.v1.Text text = 1;</code>
     */
    Text getText();

    /**
     * <code>.androidx.wear.tiles.v1.Row row = 2;</code>
     */
    boolean hasRow();
    /**
     * <code>.androidx.wear.tiles.v1.Row row = 2;</code>
     */
    Row getRow();

    /**
     * <code>.androidx.wear.tiles.v1.Column column = 3;</code>
     */
    boolean hasColumn();
    /**
     * <code>.androidx.wear.tiles.v1.Column column = 3;</code>
     */
    Column getColumn();

    /**
     * <code>.androidx.wear.tiles.v1.Spannable spannable = 4;</code>
     */
    boolean hasSpannable();
    /**
     * <code>.androidx.wear.tiles.v1.Spannable spannable = 4;</code>
     */
    Spannable getSpannable();

    /**
     * <code>.androidx.wear.tiles.v1.Box box = 5;</code>
     */
    boolean hasBox();
    /**
     * <code>.androidx.wear.tiles.v1.Box box = 5;</code>
     */
    Box getBox();

    /**
     * <code>.androidx.wear.tiles.v1.Spacer spacer = 6;</code>
     */
    boolean hasSpacer();
    /**
     * <code>.androidx.wear.tiles.v1.Spacer spacer = 6;</code>
     */
    Spacer getSpacer();

    /**
     * <code>.androidx.wear.tiles.v1.Image image = 7;</code>
     */
    boolean hasImage();
    /**
     * <code>.androidx.wear.tiles.v1.Image image = 7;</code>
     */
    Image getImage();

    /**
     * <code>.androidx.wear.tiles.v1.Arc arc = 8;</code>
     */
    boolean hasArc();
    /**
     * <code>.androidx.wear.tiles.v1.Arc arc = 8;</code>
     */
    Arc getArc();

    public LayoutElement.InnerCase getInnerCase();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.v1.ArcAdapter}
   */
  public static final class ArcAdapter extends
      GeneratedMessageLite<
              ArcAdapter, ArcAdapter.Builder>
          implements
      ArcAdapterOrBuilder {
    private ArcAdapter() {}
    public static final int CONTENT_FIELD_NUMBER = 1;
    private LayoutElement content_;
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    @Override
    public boolean hasContent() {
      return content_ != null;
    }
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    @Override
    public LayoutElement getContent() {
      return content_ == null ? LayoutElement.getDefaultInstance() : content_;
    }
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    private void setContent(LayoutElement value) {
      value.getClass();
    content_ = value;
      
      }
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    private void setContent(LayoutElement.Builder builderForValue) {
      content_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeContent(LayoutElement value) {
      value.getClass();
    if (content_ != null &&
          content_ != LayoutElement.getDefaultInstance()) {
        content_ =
            LayoutElement.newBuilder(content_).mergeFrom(value).buildPartial();
      } else {
        content_ = value;
      }
      
    }
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    private void clearContent() {  content_ = null;
      
    }

    public static final int ROTATE_CONTENTS_FIELD_NUMBER = 2;
    private TypesProto.BoolProp rotateContents_;
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    @Override
    public boolean hasRotateContents() {
      return rotateContents_ != null;
    }
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    @Override
    public TypesProto.BoolProp getRotateContents() {
      return rotateContents_ == null ? TypesProto.BoolProp.getDefaultInstance() : rotateContents_;
    }
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    private void setRotateContents(TypesProto.BoolProp value) {
      value.getClass();
    rotateContents_ = value;
      
      }
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    private void setRotateContents(TypesProto.BoolProp.Builder builderForValue) {
      rotateContents_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRotateContents(TypesProto.BoolProp value) {
      value.getClass();
    if (rotateContents_ != null &&
          rotateContents_ != TypesProto.BoolProp.getDefaultInstance()) {
        rotateContents_ =
            TypesProto.BoolProp.newBuilder(rotateContents_).mergeFrom(value).buildPartial();
      } else {
        rotateContents_ = value;
      }
      
    }
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    private void clearRotateContents() {  rotateContents_ = null;
      
    }

    public static ArcAdapter parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcAdapter parseFrom(ByteBuffer data, ExtensionRegistryLite
      extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcAdapter parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcAdapter parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcAdapter parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcAdapter parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcAdapter parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcAdapter parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcAdapter parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcAdapter parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcAdapter parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcAdapter parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcAdapter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.v1.ArcAdapter}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcAdapter, Builder> implements
        ArcAdapterOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcAdapter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      @Override
      public boolean hasContent() {
        return instance.hasContent();
      }
      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      @Override
      public LayoutElement getContent() {
        return instance.getContent();
      }
      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      public Builder setContent(LayoutElement value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      public Builder setContent(
          LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.setContent(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      public Builder mergeContent(LayoutElement value) {
        copyOnWrite();
        instance.mergeContent(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
       */
      public Builder clearContent() {  copyOnWrite();
        instance.clearContent();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      @Override
      public boolean hasRotateContents() {
        return instance.hasRotateContents();
      }
      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      @Override
      public TypesProto.BoolProp getRotateContents() {
        return instance.getRotateContents();
      }
      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      public Builder setRotateContents(TypesProto.BoolProp value) {
        copyOnWrite();
        instance.setRotateContents(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      public Builder setRotateContents(
          TypesProto.BoolProp.Builder builderForValue) {
        copyOnWrite();
        instance.setRotateContents(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      public Builder mergeRotateContents(TypesProto.BoolProp value) {
        copyOnWrite();
        instance.mergeRotateContents(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
       */
      public Builder clearRotateContents() {  copyOnWrite();
        instance.clearRotateContents();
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
          return new ArcAdapter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "content_",
            "rotateContents_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcAdapter> parser = PARSER;
          if (parser == null) {
            synchronized (ArcAdapter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ArcAdapter>(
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


    private static final ArcAdapter DEFAULT_INSTANCE;
    static {
      ArcAdapter defaultInstance = new ArcAdapter();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcAdapter.class, defaultInstance);
    }

    public static ArcAdapter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcAdapter> PARSER;

    public static Parser<ArcAdapter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ArcAdapterOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    boolean hasContent();
    /**
     * <code>.androidx.wear.tiles.v1.LayoutElement content = 1;</code>
     */
    LayoutElement getContent();

    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    boolean hasRotateContents();
    /**
     * <code>.androidx.wear.tiles.v1.BoolProp rotate_contents = 2;</code>
     */
    TypesProto.BoolProp getRotateContents();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.v1.ArcSpacer}
   */
  public static final class ArcSpacer extends
      GeneratedMessageLite<
              ArcSpacer, ArcSpacer.Builder>
          implements
      ArcSpacerOrBuilder {
    private ArcSpacer() {}
    public static final int LENGTH_FIELD_NUMBER = 1;
    private DimensionProto.DegreesProp length_;
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    @Override
    public boolean hasLength() {
      return length_ != null;
    }
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    @Override
    public DimensionProto.DegreesProp getLength() {
      return length_ == null ? DimensionProto.DegreesProp.getDefaultInstance() : length_;
    }
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    private void setLength(DimensionProto.DegreesProp value) {
      value.getClass();
    length_ = value;
      
      }
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    private void setLength(DimensionProto.DegreesProp.Builder builderForValue) {
      length_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeLength(DimensionProto.DegreesProp value) {
      value.getClass();
    if (length_ != null &&
          length_ != DimensionProto.DegreesProp.getDefaultInstance()) {
        length_ =
            DimensionProto.DegreesProp.newBuilder(length_).mergeFrom(value).buildPartial();
      } else {
        length_ = value;
      }
      
    }
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    private void clearLength() {  length_ = null;
      
    }

    public static final int THICKNESS_FIELD_NUMBER = 2;
    private DimensionProto.DpProp thickness_;
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    @Override
    public boolean hasThickness() {
      return thickness_ != null;
    }
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    @Override
    public DimensionProto.DpProp getThickness() {
      return thickness_ == null ? DimensionProto.DpProp.getDefaultInstance() : thickness_;
    }
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    private void setThickness(DimensionProto.DpProp value) {
      value.getClass();
    thickness_ = value;
      
      }
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    private void setThickness(DimensionProto.DpProp.Builder builderForValue) {
      thickness_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeThickness(DimensionProto.DpProp value) {
      value.getClass();
    if (thickness_ != null &&
          thickness_ != DimensionProto.DpProp.getDefaultInstance()) {
        thickness_ =
            DimensionProto.DpProp.newBuilder(thickness_).mergeFrom(value).buildPartial();
      } else {
        thickness_ = value;
      }
      
    }
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    private void clearThickness() {  thickness_ = null;
      
    }

    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private ModifiersProto.ArcModifiers modifiers_;
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    @Override
    public boolean hasModifiers() {
      return modifiers_ != null;
    }
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    @Override
    public ModifiersProto.ArcModifiers getModifiers() {
      return modifiers_ == null ? ModifiersProto.ArcModifiers.getDefaultInstance() : modifiers_;
    }
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    private void setModifiers(ModifiersProto.ArcModifiers value) {
      value.getClass();
    modifiers_ = value;
      
      }
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    private void setModifiers(ModifiersProto.ArcModifiers.Builder builderForValue) {
      modifiers_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeModifiers(ModifiersProto.ArcModifiers value) {
      value.getClass();
    if (modifiers_ != null &&
          modifiers_ != ModifiersProto.ArcModifiers.getDefaultInstance()) {
        modifiers_ =
            ModifiersProto.ArcModifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
      } else {
        modifiers_ = value;
      }
      
    }
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    private void clearModifiers() {  modifiers_ = null;
      
    }

    public static ArcSpacer parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcSpacer parseFrom(ByteBuffer data, ExtensionRegistryLite
      extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcSpacer parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcSpacer parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcSpacer parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ArcSpacer parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcSpacer parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcSpacer parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcSpacer parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcSpacer parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcSpacer parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcSpacer parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcSpacer prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.v1.ArcSpacer}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcSpacer, Builder> implements
        ArcSpacerOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcSpacer.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      @Override
      public boolean hasLength() {
        return instance.hasLength();
      }
      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      @Override
      public DimensionProto.DegreesProp getLength() {
        return instance.getLength();
      }
      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      public Builder setLength(DimensionProto.DegreesProp value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      public Builder setLength(
          DimensionProto.DegreesProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLength(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      public Builder mergeLength(DimensionProto.DegreesProp value) {
        copyOnWrite();
        instance.mergeLength(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
       */
      public Builder clearLength() {  copyOnWrite();
        instance.clearLength();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      @Override
      public boolean hasThickness() {
        return instance.hasThickness();
      }
      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      @Override
      public DimensionProto.DpProp getThickness() {
        return instance.getThickness();
      }
      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      public Builder setThickness(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setThickness(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      public Builder setThickness(
          DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setThickness(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      public Builder mergeThickness(DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeThickness(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
       */
      public Builder clearThickness() {  copyOnWrite();
        instance.clearThickness();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      @Override
      public boolean hasModifiers() {
        return instance.hasModifiers();
      }
      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      @Override
      public ModifiersProto.ArcModifiers getModifiers() {
        return instance.getModifiers();
      }
      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      public Builder setModifiers(ModifiersProto.ArcModifiers value) {
        copyOnWrite();
        instance.setModifiers(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      public Builder setModifiers(
          ModifiersProto.ArcModifiers.Builder builderForValue) {
        copyOnWrite();
        instance.setModifiers(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      public Builder mergeModifiers(ModifiersProto.ArcModifiers value) {
        copyOnWrite();
        instance.mergeModifiers(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
       */
      public Builder clearModifiers() {  copyOnWrite();
        instance.clearModifiers();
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
          return new ArcSpacer();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "length_",
            "thickness_",
            "modifiers_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcSpacer> parser = PARSER;
          if (parser == null) {
            synchronized (ArcSpacer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ArcSpacer>(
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


    private static final ArcSpacer DEFAULT_INSTANCE;
    static {
      ArcSpacer defaultInstance = new ArcSpacer();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcSpacer.class, defaultInstance);
    }

    public static ArcSpacer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcSpacer> PARSER;

    public static Parser<ArcSpacer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ArcSpacerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    boolean hasLength();
    /**
     * <code>.androidx.wear.tiles.v1.DegreesProp length = 1;</code>
     */
    DimensionProto.DegreesProp getLength();

    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    boolean hasThickness();
    /**
     * <code>.androidx.wear.tiles.v1.DpProp thickness = 2;</code>
     */
    DimensionProto.DpProp getThickness();

    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    boolean hasModifiers();
    /**
     * <code>.androidx.wear.tiles.v1.ArcModifiers modifiers = 3;</code>
     */
    ModifiersProto.ArcModifiers getModifiers();
  }
}
