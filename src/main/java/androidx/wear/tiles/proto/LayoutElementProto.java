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
  private LayoutElementProto() {}
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  /**
   * Layout message holding a single root element.
   */
  public static final class Layout extends
      GeneratedMessageLite<
          Layout, Layout.Builder> implements
      LayoutOrBuilder {
    private Layout() {
    }
    public static final int ROOT_FIELD_NUMBER = 1;
    private LayoutElement root_;
    /**
     * Root element of the layout.
     *
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    @Override
    public boolean hasRoot() {
      return root_ != null;
    }
    /**
     * Root element of the layout; the default instance when unset.
     *
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    @Override
    public LayoutElement getRoot() {
      return root_ == null ? LayoutElement.getDefaultInstance() : root_;
    }
    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    private void setRoot(LayoutElement value) {
      value.getClass();
  root_ = value;
    }
    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeRoot(LayoutElement value) {
      value.getClass();
  if (root_ != null &&
          root_ != LayoutElement.getDefaultInstance()) {
        root_ =
          LayoutElement.newBuilder(root_).mergeFrom(value).buildPartial();
      } else {
        root_ = value;
      }
    }
    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    private void setRoot(
        LayoutElement.Builder builderForValue) {
      root_ = builderForValue.build();
    }
    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    private void clearRoot() {  root_ = null;
    }

    public static Layout parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Layout parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Layout parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Layout parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Layout parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Layout parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Layout parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Layout parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Layout parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Layout parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Layout parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Layout parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Layout prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link Layout}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Layout, Builder> implements
        LayoutOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.Layout.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      @Override
      public boolean hasRoot() {
        return instance.hasRoot();
      }
      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      @Override
      public LayoutElement getRoot() {
        return instance.getRoot();
      }
      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      public Builder setRoot(LayoutElement value) {
        copyOnWrite();
        instance.setRoot(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      public Builder setRoot(
          LayoutElement.Builder builderForValue) {
        copyOnWrite();
        instance.setRoot(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      public Builder mergeRoot(LayoutElement value) {
        copyOnWrite();
        instance.mergeRoot(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
       */
      public Builder clearRoot() {
        copyOnWrite();
        instance.clearRoot();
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
          return new Layout();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "root_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Layout> parser = PARSER;
          if (parser == null) {
            synchronized (Layout.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Layout>(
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


    private static final Layout DEFAULT_INSTANCE;
    static {
      Layout defaultInstance = new Layout();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Layout.class, defaultInstance);
    }

    public static Layout getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Layout> PARSER;

    public static Parser<Layout> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LayoutOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    boolean hasRoot();
    /**
     * <code>.androidx.wear.tiles.proto.LayoutElement root = 1;</code>
     */
    LayoutElement getRoot();
  }
  /**
   * An element of an arc layout: one of text, line, spacer or adapter.
   */
  public static final class ArcLayoutElement extends
      GeneratedMessageLite<
          ArcLayoutElement, ArcLayoutElement.Builder> implements
      ArcLayoutElementOrBuilder {
    private ArcLayoutElement() {
    }
    public enum InnerCase {
      TEXT(1),
      LINE(2),
      SPACER(3),
      ADAPTER(4),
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
          case 2: return LINE;
          case 3: return SPACER;
          case 4: return ADAPTER;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcLayoutElement, Builder> implements
        ArcLayoutElementOrBuilder {
      // Construct using androidx.wear.tiles.proto.LayoutElementProto.ArcLayoutElement.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      @Override
      public ArcText getText() {
        return instance.getText();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      public Builder setText(ArcText value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      public Builder setText(
          ArcText.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      public Builder mergeText(ArcText value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      @Override
      public boolean hasLine() {
        return instance.hasLine();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      @Override
      public ArcLine getLine() {
        return instance.getLine();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      public Builder setLine(ArcLine value) {
        copyOnWrite();
        instance.setLine(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      public Builder setLine(
          ArcLine.Builder builderForValue) {
        copyOnWrite();
        instance.setLine(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      public Builder mergeLine(ArcLine value) {
        copyOnWrite();
        instance.mergeLine(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
       */
      public Builder clearLine() {
        copyOnWrite();
        instance.clearLine();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      @Override
      public boolean hasSpacer() {
        return instance.hasSpacer();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      @Override
      public ArcSpacer getSpacer() {
        return instance.getSpacer();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      public Builder setSpacer(ArcSpacer value) {
        copyOnWrite();
        instance.setSpacer(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      public Builder setSpacer(
          ArcSpacer.Builder builderForValue) {
        copyOnWrite();
        instance.setSpacer(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      public Builder mergeSpacer(ArcSpacer value) {
        copyOnWrite();
        instance.mergeSpacer(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
       */
      public Builder clearSpacer() {
        copyOnWrite();
        instance.clearSpacer();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      @Override
      public boolean hasAdapter() {
        return instance.hasAdapter();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      @Override
      public ArcAdapter getAdapter() {
        return instance.getAdapter();
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      public Builder setAdapter(ArcAdapter value) {
        copyOnWrite();
        instance.setAdapter(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      public Builder setAdapter(
          ArcAdapter.Builder builderForValue) {
        copyOnWrite();
        instance.setAdapter(builderForValue);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      public Builder mergeAdapter(ArcAdapter value) {
        copyOnWrite();
        instance.mergeAdapter(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
       */
      public Builder clearAdapter() {
        copyOnWrite();
        instance.clearAdapter();
        return this;
      }

      @Override
      public InnerCase getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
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
          return new ArcLayoutElement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              ArcText.class,
              ArcLine.class,
              ArcSpacer.class,
              ArcAdapter.class,
            };
            String info =
                "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002"
                + "<\u0000\u0003<\u0000\u0004<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcLayoutElement> parser = PARSER;
          if (parser == null) {
            synchronized (ArcLayoutElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ArcLayoutElement>(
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

    private int innerCase_ = 0;
    private Object inner_;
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
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    @Override
    public boolean hasText() {
      return innerCase_ == 1;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    @Override
    public ArcText getText() {
      if (innerCase_ == 1) {
         return (ArcText) inner_;
      }
      return ArcText.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    private void setText(ArcText value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 1;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeText(ArcText value) {
      value.getClass();
  if (innerCase_ == 1 &&
             inner_ != ArcText.getDefaultInstance()) {
        inner_ = ArcText.newBuilder((ArcText) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 1;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    private void setText(
        ArcText.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 1;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    private void clearText() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int LINE_FIELD_NUMBER = 2;
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    @Override
    public boolean hasLine() {
      return innerCase_ == 2;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    @Override
    public ArcLine getLine() {
      if (innerCase_ == 2) {
         return (ArcLine) inner_;
      }
      return ArcLine.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    private void setLine(ArcLine value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 2;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeLine(ArcLine value) {
      value.getClass();
  if (innerCase_ == 2 &&
             inner_ != ArcLine.getDefaultInstance()) {
        inner_ = ArcLine.newBuilder((ArcLine) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    private void setLine(
        ArcLine.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 2;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    private void clearLine() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int SPACER_FIELD_NUMBER = 3;
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    @Override
    public boolean hasSpacer() {
      return innerCase_ == 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    @Override
    public ArcSpacer getSpacer() {
      if (innerCase_ == 3) {
         return (ArcSpacer) inner_;
      }
      return ArcSpacer.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    private void setSpacer(ArcSpacer value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeSpacer(ArcSpacer value) {
      value.getClass();
  if (innerCase_ == 3 &&
             inner_ != ArcSpacer.getDefaultInstance()) {
        inner_ = ArcSpacer.newBuilder((ArcSpacer) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    private void setSpacer(
        ArcSpacer.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    private void clearSpacer() {
      if (innerCase_ == 3) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int ADAPTER_FIELD_NUMBER = 4;
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    @Override
    public boolean hasAdapter() {
      return innerCase_ == 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    @Override
    public ArcAdapter getAdapter() {
      if (innerCase_ == 4) {
         return (ArcAdapter) inner_;
      }
      return ArcAdapter.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    private void setAdapter(ArcAdapter value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAdapter(ArcAdapter value) {
      value.getClass();
  if (innerCase_ == 4 &&
             inner_ != ArcAdapter.getDefaultInstance()) {
        inner_ = ArcAdapter.newBuilder((ArcAdapter) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    private void setAdapter(
        ArcAdapter.Builder builderForValue) {
      inner_ = builderForValue.build();
      innerCase_ = 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    private void clearAdapter() {
      if (innerCase_ == 4) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static ArcLayoutElement parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLayoutElement parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLayoutElement parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLayoutElement parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLayoutElement parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLayoutElement parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLayoutElement parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ArcLayoutElement parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLayoutElement parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcLayoutElement parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLayoutElement parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ArcLayoutElement parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcLayoutElement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ArcLayoutElement DEFAULT_INSTANCE;
    static {
      ArcLayoutElement defaultInstance = new ArcLayoutElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcLayoutElement.class, defaultInstance);
    }

    public static ArcLayoutElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcLayoutElement> PARSER;

    public static Parser<ArcLayoutElement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ArcLayoutElementOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    boolean hasText();
    /**
     * <code>.androidx.wear.tiles.proto.ArcText text = 1;</code>
     */
    ArcText getText();

    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    boolean hasLine();
    /**
     * <code>.androidx.wear.tiles.proto.ArcLine line = 2;</code>
     */
    ArcLine getLine();

    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    boolean hasSpacer();
    /**
     * <code>.androidx.wear.tiles.proto.ArcSpacer spacer = 3;</code>
     */
    ArcSpacer getSpacer();

    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    boolean hasAdapter();
    /**
     * <code>.androidx.wear.tiles.proto.ArcAdapter adapter = 4;</code>
     */
    ArcAdapter getAdapter();

    ArcLayoutElement.InnerCase getInnerCase();
  }
}
