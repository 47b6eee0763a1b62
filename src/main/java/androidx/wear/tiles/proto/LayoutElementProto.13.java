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

    public static final class Spacer extends GeneratedMessageLite<Spacer, Spacer.Builder> implements SpacerOrBuilder {
        public static final int HEIGHT_FIELD_NUMBER = 2;
        public static final int MODIFIERS_FIELD_NUMBER = 3;
        private static volatile Parser<Spacer> PARSER;
        public static final int WIDTH_FIELD_NUMBER = 1;
        private static final Spacer DEFAULT_INSTANCE = new Spacer();
        private DimensionProto.SpacerDimension height_;
        private ModifiersProto.Modifiers modifiers_;
        private DimensionProto.SpacerDimension width_;
        @Override
        public ModifiersProto.Modifiers getModifiers() {
            ModifiersProto.Modifiers modifiers = this.modifiers_;
            return modifiers == null ? ModifiersProto.Modifiers.getDefaultInstance() : modifiers;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Spacer();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"width_", "height_", "modifiers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Spacer> parser = PARSER;
                    if (parser == null) {
                        synchronized (Spacer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Spacer, Builder> implements SpacerOrBuilder {
            public Builder setHeight(DimensionProto.SpacerDimension spacerDimension) {
                copyOnWrite();
                ((Spacer) this.instance).setHeight(spacerDimension);
                return this;
            }

            public Builder setModifiers(ModifiersProto.Modifiers modifiers) {
                copyOnWrite();
                ((Spacer) this.instance).setModifiers(modifiers);
                return this;
            }

            public Builder setWidth(DimensionProto.SpacerDimension spacerDimension) {
                copyOnWrite();
                ((Spacer) this.instance).setWidth(spacerDimension);
                return this;
            }

            @Override
            public DimensionProto.SpacerDimension getHeight() {
                return this.instance.getHeight();
            }

            @Override
            public ModifiersProto.Modifiers getModifiers() {
                return this.instance.getModifiers();
            }

            @Override
            public DimensionProto.SpacerDimension getWidth() {
                return this.instance.getWidth();
            }

            @Override
            public boolean hasHeight() {
                return this.instance.hasHeight();
            }

            @Override
            public boolean hasModifiers() {
                return this.instance.hasModifiers();
            }

            @Override
            public boolean hasWidth() {
                return this.instance.hasWidth();
            }

            private Builder() {
                super(Spacer.DEFAULT_INSTANCE);
            }

            public Builder setHeight(DimensionProto.SpacerDimension.Builder builder) {
                copyOnWrite();
                ((Spacer) this.instance).setHeight(builder);
                return this;
            }

            public Builder setModifiers(ModifiersProto.Modifiers.Builder builder) {
                copyOnWrite();
                ((Spacer) this.instance).setModifiers(builder);
                return this;
            }

            public Builder setWidth(DimensionProto.SpacerDimension.Builder builder) {
                copyOnWrite();
                ((Spacer) this.instance).setWidth(builder);
                return this;
            }

            public Builder mergeHeight(DimensionProto.SpacerDimension spacerDimension) {
                copyOnWrite();
                ((Spacer) this.instance).mergeHeight(spacerDimension);
                return this;
            }

            public Builder mergeModifiers(ModifiersProto.Modifiers modifiers) {
                copyOnWrite();
                ((Spacer) this.instance).mergeModifiers(modifiers);
                return this;
            }

            public Builder mergeWidth(DimensionProto.SpacerDimension spacerDimension) {
                copyOnWrite();
                ((Spacer) this.instance).mergeWidth(spacerDimension);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((Spacer) this.instance).clearHeight();
                return this;
            }

            public Builder clearModifiers() {
                copyOnWrite();
                ((Spacer) this.instance).clearModifiers();
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((Spacer) this.instance).clearWidth();
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Spacer.class, DEFAULT_INSTANCE);
        }

        private Spacer() {
        }

        @Override
        public DimensionProto.SpacerDimension getHeight() {
            DimensionProto.SpacerDimension spacerDimension = this.height_;
            return spacerDimension == null ? DimensionProto.SpacerDimension.getDefaultInstance() : spacerDimension;
        }

        @Override
        public DimensionProto.SpacerDimension getWidth() {
            DimensionProto.SpacerDimension spacerDimension = this.width_;
            return spacerDimension == null ? DimensionProto.SpacerDimension.getDefaultInstance() : spacerDimension;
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
        public boolean hasWidth() {
            return this.width_ != null;
        }

        private void setHeight(DimensionProto.SpacerDimension spacerDimension) {
            spacerDimension.getClass();
            this.height_ = spacerDimension;
        }

        private void setModifiers(ModifiersProto.Modifiers modifiers) {
            modifiers.getClass();
            this.modifiers_ = modifiers;
        }

        private void setWidth(DimensionProto.SpacerDimension spacerDimension) {
            spacerDimension.getClass();
            this.width_ = spacerDimension;
        }

        private void setHeight(DimensionProto.SpacerDimension.Builder builder) {
            this.height_ = builder.build();
        }

        private void setModifiers(ModifiersProto.Modifiers.Builder builder) {
            this.modifiers_ = builder.build();
        }

        private void setWidth(DimensionProto.SpacerDimension.Builder builder) {
            this.width_ = builder.build();
        }

        public static Builder newBuilder(Spacer spacer) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(spacer);
        }

        public static Spacer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Spacer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Spacer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Spacer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Spacer parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Spacer parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Spacer parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Spacer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Spacer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Spacer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Spacer parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Spacer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Spacer parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Spacer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        private void clearHeight() {
            this.height_ = null;
        }

        private void clearModifiers() {
            this.modifiers_ = null;
        }

        private void clearWidth() {
            this.width_ = null;
        }

        private void mergeHeight(DimensionProto.SpacerDimension spacerDimension) {
            spacerDimension.getClass();
            DimensionProto.SpacerDimension spacerDimension2 = this.height_;
            if (spacerDimension2 == null || spacerDimension2 == DimensionProto.SpacerDimension.getDefaultInstance()) {
                this.height_ = spacerDimension;
            } else {
                this.height_ = DimensionProto.SpacerDimension.newBuilder(this.height_).mergeFrom(spacerDimension).buildPartial();
            }
        }

        private void mergeModifiers(ModifiersProto.Modifiers modifiers) {
            modifiers.getClass();
            ModifiersProto.Modifiers modifiers2 = this.modifiers_;
            if (modifiers2 == null || modifiers2 == ModifiersProto.Modifiers.getDefaultInstance()) {
                this.modifiers_ = modifiers;
            } else {
                this.modifiers_ = ModifiersProto.Modifiers.newBuilder(this.modifiers_).mergeFrom(modifiers).buildPartial();
            }
        }

        private void mergeWidth(DimensionProto.SpacerDimension spacerDimension) {
            spacerDimension.getClass();
            DimensionProto.SpacerDimension spacerDimension2 = this.width_;
            if (spacerDimension2 == null || spacerDimension2 == DimensionProto.SpacerDimension.getDefaultInstance()) {
                this.width_ = spacerDimension;
            } else {
                this.width_ = DimensionProto.SpacerDimension.newBuilder(this.width_).mergeFrom(spacerDimension).buildPartial();
            }
        }
    }

    public interface SpacerOrBuilder extends MessageLiteOrBuilder {
        DimensionProto.SpacerDimension getHeight();

        ModifiersProto.Modifiers getModifiers();

        DimensionProto.SpacerDimension getWidth();

        boolean hasHeight();

        boolean hasModifiers();

        boolean hasWidth();
    }
}
