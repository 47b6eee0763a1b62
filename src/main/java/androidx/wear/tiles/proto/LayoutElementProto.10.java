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

    public static final class SpanImage extends GeneratedMessageLite<SpanImage, SpanImage.Builder>
            implements SpanImageOrBuilder {
        public static final int ALIGNMENT_FIELD_NUMBER = 5;
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int MODIFIERS_FIELD_NUMBER = 4;
        public static final int RESOURCE_ID_FIELD_NUMBER = 1;
        public static final int WIDTH_FIELD_NUMBER = 2;

        private SpanVerticalAlignmentProp alignment_;
        private DimensionProto.DpProp height_;
        private ModifiersProto.SpanModifiers modifiers_;
        private TypesProto.StringProp resourceId_;
        private DimensionProto.DpProp width_;

        private SpanImage() {}

        private void clearAlignment() {
            this.alignment_ = null;
        }

        private void clearHeight() {
            this.height_ = null;
        }

        private void clearModifiers() {
            this.modifiers_ = null;
        }

        private void clearResourceId() {
            this.resourceId_ = null;
        }

        private void clearWidth() {
            this.width_ = null;
        }

        private void mergeAlignment(SpanVerticalAlignmentProp spanVerticalAlignmentProp) {
            spanVerticalAlignmentProp.getClass();
            SpanVerticalAlignmentProp spanVerticalAlignmentProp2 = this.alignment_;
            if (spanVerticalAlignmentProp2 == null
                    || spanVerticalAlignmentProp2 == SpanVerticalAlignmentProp.getDefaultInstance()) {
                this.alignment_ = spanVerticalAlignmentProp;
            } else {
                this.alignment_ = ((SpanVerticalAlignmentProp.Builder) SpanVerticalAlignmentProp.newBuilder(this.alignment_).mergeFrom(spanVerticalAlignmentProp)).buildPartial();
            }
        }

        private void mergeHeight(DimensionProto.DpProp dpProp) {
            dpProp.getClass();
            DimensionProto.DpProp dpProp2 = this.height_;
            if (dpProp2 == null || dpProp2 == DimensionProto.DpProp.getDefaultInstance()) {
                this.height_ = dpProp;
            } else {
                this.height_ = ((DimensionProto.DpProp.Builder) DimensionProto.DpProp.newBuilder(this.height_).mergeFrom(dpProp)).buildPartial();
            }
        }

        private void mergeModifiers(ModifiersProto.SpanModifiers spanModifiers) {
            spanModifiers.getClass();
            ModifiersProto.SpanModifiers spanModifiers2 = this.modifiers_;
            if (spanModifiers2 == null
                    || spanModifiers2 == ModifiersProto.SpanModifiers.getDefaultInstance()) {
                this.modifiers_ = spanModifiers;
            } else {
                this.modifiers_ = ((ModifiersProto.SpanModifiers.Builder) ModifiersProto.SpanModifiers.newBuilder(this.modifiers_).mergeFrom(spanModifiers)).buildPartial();
            }
        }

        private void mergeResourceId(TypesProto.StringProp stringProp) {
            stringProp.getClass();
            TypesProto.StringProp stringProp2 = this.resourceId_;
            if (stringProp2 == null || stringProp2 == TypesProto.StringProp.getDefaultInstance()) {
                this.resourceId_ = stringProp;
            } else {
                this.resourceId_ = ((TypesProto.StringProp.Builder) TypesProto.StringProp.newBuilder(this.resourceId_).mergeFrom(stringProp)).buildPartial();
            }
        }

        private void mergeWidth(DimensionProto.DpProp dpProp) {
            dpProp.getClass();
            DimensionProto.DpProp dpProp2 = this.width_;
            if (dpProp2 == null || dpProp2 == DimensionProto.DpProp.getDefaultInstance()) {
                this.width_ = dpProp;
            } else {
                this.width_ = ((DimensionProto.DpProp.Builder) DimensionProto.DpProp.newBuilder(this.width_).mergeFrom(dpProp)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SpanImage spanImage) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(spanImage);
        }

        public static SpanImage parseDelimitedFrom(InputStream inputStream)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SpanImage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SpanImage parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SpanImage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SpanImage parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SpanImage parseFrom(CodedInputStream codedInputStream)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        private void setAlignment(SpanVerticalAlignmentProp spanVerticalAlignmentProp) {
            spanVerticalAlignmentProp.getClass();
            this.alignment_ = spanVerticalAlignmentProp;
        }

        private void setHeight(DimensionProto.DpProp dpProp) {
            dpProp.getClass();
            this.height_ = dpProp;
        }

        private void setModifiers(ModifiersProto.SpanModifiers spanModifiers) {
            spanModifiers.getClass();
            this.modifiers_ = spanModifiers;
        }

        private void setResourceId(TypesProto.StringProp stringProp) {
            stringProp.getClass();
            this.resourceId_ = stringProp;
        }

        private void setWidth(DimensionProto.DpProp dpProp) {
            dpProp.getClass();
            this.width_ = dpProp;
        }

        private void setAlignment(SpanVerticalAlignmentProp.Builder builder) {
            this.alignment_ = builder.build();
        }

        private void setHeight(DimensionProto.DpProp.Builder builder) {
            this.height_ = builder.build();
        }

        private void setModifiers(ModifiersProto.SpanModifiers.Builder builder) {
            this.modifiers_ = builder.build();
        }

        private void setResourceId(TypesProto.StringProp.Builder builder) {
            this.resourceId_ = builder.build();
        }

        private void setWidth(DimensionProto.DpProp.Builder builder) {
            this.width_ = builder.build();
        }

        @Override
        public SpanVerticalAlignmentProp getAlignment() {
            SpanVerticalAlignmentProp spanVerticalAlignmentProp = this.alignment_;
            return spanVerticalAlignmentProp == null ? SpanVerticalAlignmentProp.getDefaultInstance() : spanVerticalAlignmentProp;
        }

        @Override
        public DimensionProto.DpProp getHeight() {
            DimensionProto.DpProp dpProp = this.height_;
            return dpProp == null ? DimensionProto.DpProp.getDefaultInstance() : dpProp;
        }

        @Override
        public ModifiersProto.SpanModifiers getModifiers() {
            ModifiersProto.SpanModifiers spanModifiers = this.modifiers_;
            return spanModifiers == null ? ModifiersProto.SpanModifiers.getDefaultInstance() : spanModifiers;
        }

        @Override
        public TypesProto.StringProp getResourceId() {
            TypesProto.StringProp stringProp = this.resourceId_;
            return stringProp == null ? TypesProto.StringProp.getDefaultInstance() : stringProp;
        }

        @Override
        public DimensionProto.DpProp getWidth() {
            DimensionProto.DpProp dpProp = this.width_;
            return dpProp == null ? DimensionProto.DpProp.getDefaultInstance() : dpProp;
        }

        @Override
        public boolean hasAlignment() {
            return this.alignment_ != null;
        }

        @Override
        public boolean hasHeight() {
            return this.height_ != null;
        }

        @Override
        public boolean hasModifiers() {
            return this.modifiers_ != null;
        }

        @Override
        public boolean hasResourceId() {
            return this.resourceId_ != null;
        }

        @Override
        public boolean hasWidth() {
            return this.width_ != null;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SpanImage, Builder> implements SpanImageOrBuilder {
            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public SpanVerticalAlignmentProp getAlignment() {
                return ((SpanImage) this.instance).getAlignment();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public DimensionProto.DpProp getHeight() {
                return ((SpanImage) this.instance).getHeight();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public ModifiersProto.SpanModifiers getModifiers() {
                return ((SpanImage) this.instance).getModifiers();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public TypesProto.StringProp getResourceId() {
                return ((SpanImage) this.instance).getResourceId();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public DimensionProto.DpProp getWidth() {
                return ((SpanImage) this.instance).getWidth();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public boolean hasAlignment() {
                return ((SpanImage) this.instance).hasAlignment();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public boolean hasHeight() {
                return ((SpanImage) this.instance).hasHeight();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public boolean hasModifiers() {
                return ((SpanImage) this.instance).hasModifiers();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public boolean hasResourceId() {
                return ((SpanImage) this.instance).hasResourceId();
            }

            @Override // androidx.wear.tiles.proto.LayoutElementProto.SpanImageOrBuilder
            public boolean hasWidth() {
                return ((SpanImage) this.instance).hasWidth();
            }

            private Builder() {
                super(SpanImage.DEFAULT_INSTANCE);
            }

            public Builder clearAlignment() {
                copyOnWrite();
                ((SpanImage) this.instance).clearAlignment();
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((SpanImage) this.instance).clearHeight();
                return this;
            }

            public Builder clearModifiers() {
                copyOnWrite();
                ((SpanImage) this.instance).clearModifiers();
                return this;
            }

            public Builder clearResourceId() {
                copyOnWrite();
                ((SpanImage) this.instance).clearResourceId();
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((SpanImage) this.instance).clearWidth();
                return this;
            }

            public Builder mergeAlignment(SpanVerticalAlignmentProp spanVerticalAlignmentProp) {
                copyOnWrite();
                ((SpanImage) this.instance).mergeAlignment(spanVerticalAlignmentProp);
                return this;
            }

            public Builder mergeHeight(DimensionProto.DpProp dpProp) {
                copyOnWrite();
                ((SpanImage) this.instance).mergeHeight(dpProp);
                return this;
            }

            public Builder mergeModifiers(ModifiersProto.SpanModifiers spanModifiers) {
                copyOnWrite();
                ((SpanImage) this.instance).mergeModifiers(spanModifiers);
                return this;
            }

            public Builder mergeResourceId(TypesProto.StringProp stringProp) {
                copyOnWrite();
                ((SpanImage) this.instance).mergeResourceId(stringProp);
                return this;
            }

            public Builder mergeWidth(DimensionProto.DpProp dpProp) {
                copyOnWrite();
                ((SpanImage) this.instance).mergeWidth(dpProp);
                return this;
            }

            public Builder setAlignment(SpanVerticalAlignmentProp.Builder builder) {
                copyOnWrite();
                ((SpanImage) this.instance).setAlignment(builder);
                return this;
            }

            public Builder setHeight(DimensionProto.DpProp.Builder builder) {
                copyOnWrite();
                ((SpanImage) this.instance).setHeight(builder);
                return this;
            }

            public Builder setModifiers(ModifiersProto.SpanModifiers.Builder builder) {
                copyOnWrite();
                ((SpanImage) this.instance).setModifiers(builder);
                return this;
            }

            public Builder setResourceId(TypesProto.StringProp.Builder builder) {
                copyOnWrite();
                ((SpanImage) this.instance).setResourceId(builder);
                return this;
            }

            public Builder setWidth(DimensionProto.DpProp.Builder builder) {
                copyOnWrite();
                ((SpanImage) this.instance).setWidth(builder);
                return this;
            }

            public Builder setAlignment(SpanVerticalAlignmentProp spanVerticalAlignmentProp) {
                copyOnWrite();
                ((SpanImage) this.instance).setAlignment(spanVerticalAlignmentProp);
                return this;
            }

            public Builder setHeight(DimensionProto.DpProp dpProp) {
                copyOnWrite();
                ((SpanImage) this.instance).setHeight(dpProp);
                return this;
            }

            public Builder setModifiers(ModifiersProto.SpanModifiers spanModifiers) {
                copyOnWrite();
                ((SpanImage) this.instance).setModifiers(spanModifiers);
                return this;
            }

            public Builder setResourceId(TypesProto.StringProp stringProp) {
                copyOnWrite();
                ((SpanImage) this.instance).setResourceId(stringProp);
                return this;
            }

            public Builder setWidth(DimensionProto.DpProp dpProp) {
                copyOnWrite();
                ((SpanImage) this.instance).setWidth(dpProp);
                return this;
            }
        }

        public static SpanImage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SpanImage parseFrom(byte[] bArr)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SpanImage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SpanImage parseFrom(InputStream inputStream)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SpanImage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SpanImage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return (SpanImage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Parser<SpanImage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // androidx.wear.tiles.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpanImage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t", new Object[]{"resourceId_", "width_", "height_", "modifiers_", "alignment_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SpanImage> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpanImage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final SpanImage DEFAULT_INSTANCE = new SpanImage();
        private static volatile Parser<SpanImage> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(SpanImage.class, DEFAULT_INSTANCE);
        }

        public static SpanImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface SpanImageOrBuilder extends MessageLiteOrBuilder {
        SpanVerticalAlignmentProp getAlignment();

        DimensionProto.DpProp getHeight();

        ModifiersProto.SpanModifiers getModifiers();

        TypesProto.StringProp getResourceId();

        DimensionProto.DpProp getWidth();

        boolean hasAlignment();

        boolean hasHeight();

        boolean hasModifiers();

        boolean hasResourceId();

        boolean hasWidth();
    }
}
