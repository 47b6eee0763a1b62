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
            MessageLiteOrBuilder {

        /** A instance of {@link Spannable} */
        boolean hasSpannable();

        /** A instance of {@link Spannable} */
        Spannable getSpannable();

        /** A instance of {@link Box} */
        boolean hasBox();

        /** A instance of {@link Box} */
        Box getBox();

        /** A instance of {@link Row} */
        boolean hasRow();

        /** A instance of {@link Row} */
        Row getRow();

        /** A instance of {@link Column} */
        boolean hasColumn();

        /** A instance of {@link Column} */
        Column getColumn();

        /** A instance of {@link Arc} */
        boolean hasArc();
        /** A instance of {@link Arc} */
        Arc getArc();

        /** A instance of {@link Spacer} */
        boolean hasSpacer();

        /** A instance of {@link Spacer} */
        Spacer getSpacer();

        /** A instance of {@link Text} */
        boolean hasText();

        /** A instance of {@link Text} */
        Text getText();

        /** A instance of {@link Image} */
        boolean hasImage();

        /** A instance of {@link Image} */
        Image getImage();

        public LayoutElement.InnerCase getInnerCase();
    }
    /**
     * A column of layout elements, with a horizontal alignment, a size and modifiers.
     */
    public static final class Column extends
            GeneratedMessageLite<
                    Column, androidx.wear.tiles.proto.LayoutElementProto.Column.Builder> implements
            ColumnOrBuilder {

        public static final int CONTENTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<LayoutElement> contents_ =
                emptyProtobufList();

        private Column() {}

        /**
         * The contents of this Column.
         */
        public List<LayoutElement> getContentsList() {
            return contents_;
        }
        /**
         * The contents of this Column.
         */
        public List<? extends LayoutElementOrBuilder>
                getContentsOrBuilderList() {
            return contents_;
        }
        /**
         * The contents of this Column.
         */
        public int getContentsCount() {
            return contents_.size();
        }
        /**
         * The contents of this Column.
         */
        public LayoutElement getContents(int index) {
            return contents_.get(index);
        }
        /**
         * The contents of this Column.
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
         * The contents of this Column.
         */
        private void setContents(
                int index, LayoutElement value) {
            value.getClass();
  ensureContentsIsMutable();
            contents_.set(index, value);
        }
        /**
         * The contents of this Column.
         */
        private void setContents(
                int index, LayoutElement.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.set(index, builderForValue.build());
        }
        /**
         * The contents of this Column.
         */
        private void addContents(LayoutElement value) {
            value.getClass();
  ensureContentsIsMutable();
            contents_.add(value);
        }
        /**
         * The contents of this Column.
         */
        private void addContents(
                int index, LayoutElement value) {
            value.getClass();
  ensureContentsIsMutable();
            contents_.add(index, value);
        }
        /**
         * The contents of this Column.
         */
        private void addContents(
                LayoutElement.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.add(builderForValue.build());
        }
        /**
         * The contents of this Column.
         */
        private void addContents(
                int index, LayoutElement.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.add(index, builderForValue.build());
        }
        /**
         * The contents of this Column.
         */
        private void addAllContents(
                Iterable<? extends LayoutElement> values) {
            ensureContentsIsMutable();
            AbstractMessageLite.addAll(
                    values, contents_);
        }
        /**
         * The contents of this Column.
         */
        private void clearContents() {
            contents_ = emptyProtobufList();
        }
        /**
         * The contents of this Column.
         */
        private void removeContents(int index) {
            ensureContentsIsMutable();
            contents_.remove(index);
        }

        public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
        private HorizontalAlignmentProp horizontalAlignment_;
        /**
         * The horizontal alignment of the children of this column.
         */
        public boolean hasHorizontalAlignment() {
            return horizontalAlignment_ != null;
        }
        /**
         * The horizontal alignment of the children of this column.
         */
        public HorizontalAlignmentProp getHorizontalAlignment() {
            return horizontalAlignment_ == null ? HorizontalAlignmentProp.getDefaultInstance()
                    : horizontalAlignment_;
        }
        /**
         * The horizontal alignment of the children of this column.
         */
        private void setHorizontalAlignment(HorizontalAlignmentProp value) {
            value.getClass();
  horizontalAlignment_ = value;
            
            }
        /**
         * The horizontal alignment of the children of this column.
         */
        private void setHorizontalAlignment(
                HorizontalAlignmentProp.Builder builderForValue) {
            horizontalAlignment_ = builderForValue.build();
            
        }
        /**
         * The horizontal alignment of the children of this column.
         */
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
         * The horizontal alignment of the children of this column.
         */
        private void clearHorizontalAlignment() {  horizontalAlignment_ = null;
            
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private DimensionProto.ContainerDimension width_;
        public boolean hasWidth() {
            return width_ != null;
        }
        public DimensionProto.ContainerDimension getWidth() {
            return width_ == null ? DimensionProto.ContainerDimension.getDefaultInstance()
                    : width_;
        }
        private void setWidth(DimensionProto.ContainerDimension value) {
            value.getClass();
  width_ = value;
            
            }
        private void setWidth(
                DimensionProto.ContainerDimension.Builder builderForValue) {
            width_ = builderForValue.build();
            
        }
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
        private void clearWidth() {  width_ = null;
            
        }

        public static final int HEIGHT_FIELD_NUMBER = 4;
        private DimensionProto.ContainerDimension height_;
        public boolean hasHeight() {
            return height_ != null;
        }
        public DimensionProto.ContainerDimension getHeight() {
            return height_ == null ? DimensionProto.ContainerDimension.getDefaultInstance()
                    : height_;
        }
        private void setHeight(DimensionProto.ContainerDimension value) {
            value.getClass();
  height_ = value;
            
            }
        private void setHeight(
                DimensionProto.ContainerDimension.Builder builderForValue) {
            height_ = builderForValue.build();
            
        }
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
        private void clearHeight() {  height_ = null;
            
        }

        public static final int MODIFIERS_FIELD_NUMBER = 5;
        private ModifiersProto.Modifiers modifiers_;
        public boolean hasModifiers() {
            return modifiers_ != null;
        }
        public ModifiersProto.Modifiers getModifiers() {
            return modifiers_ == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers_;
        }
        private void setModifiers(ModifiersProto.Modifiers value) {
            value.getClass();
  modifiers_ = value;
            
            }
        private void setModifiers(
                ModifiersProto.Modifiers.Builder builderForValue) {
            modifiers_ = builderForValue.build();
            
        }
        private void mergeModifiers(ModifiersProto.Modifiers value) {
            value.getClass();
  if (modifiers_ != null &&
                modifiers_ != ModifiersProto.Modifiers.getDefaultInstance()) {
                modifiers_ =
                    ModifiersProto.Modifiers.newBuilder(modifiers_).mergeFrom(value).buildPartial();
            } else {
                modifiers_ = value;
            }
            
        }
        private void clearModifiers() {  modifiers_ = null;
            
        }

        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static androidx.wear.tiles.proto.LayoutElementProto.Column parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(androidx.wear.tiles.proto.LayoutElementProto.Column prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link Column}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        androidx.wear.tiles.proto.LayoutElementProto.Column, Builder> implements
                androidx.wear.tiles.proto.LayoutElementProto.ColumnOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * The contents of this Column.
             */
            public List<LayoutElement> getContentsList() {
                return Collections.unmodifiableList(
                        instance.getContentsList());
            }
            /**
             * The contents of this Column.
             */
            public int getContentsCount() {
                return instance.getContentsCount();
            }/**
             * The contents of this Column.
             */
            public LayoutElement getContents(int index) {
                return instance.getContents(index);
            }
            /**
             * The contents of this Column.
             */
            public Builder setContents(
                    int index, LayoutElement value) {
                copyOnWrite();
                instance.setContents(index, value);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder setContents(
                    int index, LayoutElement.Builder builderForValue) {
                copyOnWrite();
                instance.setContents(index,
                builderForValue);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder addContents(LayoutElement value) {
                copyOnWrite();
                instance.addContents(value);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder addContents(
                    int index, LayoutElement value) {
                copyOnWrite();
                instance.addContents(index, value);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder addContents(
                    LayoutElement.Builder builderForValue) {
                copyOnWrite();
                instance.addContents(builderForValue);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder addContents(
                    int index, LayoutElement.Builder builderForValue) {
                copyOnWrite();
                instance.addContents(index,
                builderForValue);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder addAllContents(
                    Iterable<? extends LayoutElement> values) {
                copyOnWrite();
                instance.addAllContents(values);
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder clearContents() {
                copyOnWrite();
                instance.clearContents();
                return this;
            }
            /**
             * The contents of this Column.
             */
            public Builder removeContents(int index) {
                copyOnWrite();
                instance.removeContents(index);
                return this;
            }

            /**
             * The horizontal alignment of the children of this column.
             */
            public boolean hasHorizontalAlignment() {
                return instance.hasHorizontalAlignment();
            }
            /**
             * The horizontal alignment of the children of this column.
             */
            public HorizontalAlignmentProp getHorizontalAlignment() {
                return instance.getHorizontalAlignment();
            }
            /**
             * The horizontal alignment of the children of this column.
             */
            public Builder setHorizontalAlignment(HorizontalAlignmentProp value) {
                copyOnWrite();
                instance.setHorizontalAlignment(value);
                return this;
                }
            /**
             * The horizontal alignment of the children of this column.
             */
            public Builder setHorizontalAlignment(
                    HorizontalAlignmentProp.Builder builderForValue) {
                copyOnWrite();
                instance.setHorizontalAlignment(builderForValue);
                return this;
            }
            /**
             * The horizontal alignment of the children of this column.
             */
            public Builder mergeHorizontalAlignment(HorizontalAlignmentProp value) {
                copyOnWrite();
                instance.mergeHorizontalAlignment(value);
                return this;
            }
            /**
             * The horizontal alignment of the children of this column.
             */
            public Builder clearHorizontalAlignment() {  copyOnWrite();
                instance.clearHorizontalAlignment();
                return this;
            }

            public boolean hasWidth() {
                return instance.hasWidth();
            }
            public DimensionProto.ContainerDimension getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(DimensionProto.ContainerDimension value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
                }
            public Builder setWidth(
                    DimensionProto.ContainerDimension.Builder builderForValue) {
                copyOnWrite();
                instance.setWidth(builderForValue);
                return this;
            }
            public Builder mergeWidth(DimensionProto.ContainerDimension value) {
                copyOnWrite();
                instance.mergeWidth(value);
                return this;
            }
            public Builder clearWidth() {  copyOnWrite();
                instance.clearWidth();
                return this;
            }

            public boolean hasHeight() {
                return instance.hasHeight();
            }
            public DimensionProto.ContainerDimension getHeight() {
                return instance.getHeight();
            }
            public Builder setHeight(DimensionProto.ContainerDimension value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
                }
            public Builder setHeight(
                    DimensionProto.ContainerDimension.Builder builderForValue) {
                copyOnWrite();
                instance.setHeight(builderForValue);
                return this;
            }
            public Builder mergeHeight(DimensionProto.ContainerDimension value) {
                copyOnWrite();
                instance.mergeHeight(value);
                return this;
            }
            public Builder clearHeight() {  copyOnWrite();
                instance.clearHeight();
                return this;
            }

            public boolean hasModifiers() {
                return instance.hasModifiers();
            }
            public ModifiersProto.Modifiers getModifiers() {
                return instance.getModifiers();
            }
            public Builder setModifiers(ModifiersProto.Modifiers value) {
                copyOnWrite();
                instance.setModifiers(value);
                return this;
                }
            public Builder setModifiers(
                    ModifiersProto.Modifiers.Builder builderForValue) {
                copyOnWrite();
                instance.setModifiers(builderForValue);
                return this;
            }
            public Builder mergeModifiers(ModifiersProto.Modifiers value) {
                copyOnWrite();
                instance.mergeModifiers(value);
                return this;
            }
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
                    return new Column();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "contents_",
                        androidx.wear.tiles.proto.LayoutElementProto.LayoutElement.class,
                        "horizontalAlignment_",
                        "width_",
                        "height_",
                        "modifiers_",
                    };
                    String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001B"
                        + "\u0002\t\u0003\t\u0004\t\u0005\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<androidx.wear.tiles.proto.LayoutElementProto.Column> parser = PARSER;
                    if (parser == null) {
                        synchronized (androidx.wear.tiles.proto.LayoutElementProto.Column.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<androidx.wear.tiles.proto.LayoutElementProto.Column>(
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


        private static final androidx.wear.tiles.proto.LayoutElementProto.Column DEFAULT_INSTANCE;
        static {
            Column defaultInstance = new Column();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              Column.class, defaultInstance);
        }

        public static androidx.wear.tiles.proto.LayoutElementProto.Column getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Column> PARSER;

        public static Parser<Column> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ColumnOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * The contents of this Column.
         */
        List<LayoutElement> getContentsList();
        /**
         * The contents of this Column.
         */
        LayoutElement getContents(int index);
        /**
         * The contents of this Column.
         */
        int getContentsCount();

        /**
         * The horizontal alignment of the children of this column.
         */
        boolean hasHorizontalAlignment();
        /**
         * The horizontal alignment of the children of this column.
         */
        androidx.wear.tiles.proto.LayoutElementProto.HorizontalAlignmentProp getHorizontalAlignment();

        boolean hasWidth();
        DimensionProto.ContainerDimension getWidth();

        boolean hasHeight();
        DimensionProto.ContainerDimension getHeight();

        boolean hasModifiers();
        ModifiersProto.Modifiers getModifiers();
    }
}
