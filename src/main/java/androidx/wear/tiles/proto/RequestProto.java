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
import java.util.List;

/** Request protos for tile and resource retrieval. */
public final class RequestProto {
    private RequestProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface TileRequestOrBuilder extends MessageLiteOrBuilder {

        /** Defines the device parameters for which this request is being made. */
        boolean hasDeviceParameters();
        /**
         * Defines the device parameters for which this request is being made.
         * @return The deviceParameters.
         */
        DeviceParametersProto.DeviceParameters getDeviceParameters();

        /** Defines the state to pass to the tile. */
        boolean hasState();
        /**
         * Defines the state to pass to the tile.
         * @return The state.
         */
        StateProto.State getState();
    }

    /** Defines the tile request message. */
    public static final class TileRequest
            extends GeneratedMessageLite<TileRequest, TileRequest.Builder>
            implements TileRequestOrBuilder {
        private TileRequest() {}

        public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 1;
        private DeviceParametersProto.DeviceParameters deviceParameters_;
        /**
         * Defines the device parameters for which this request is being made.
         * @return Whether the deviceParameters field is set.
         */
        @Override
        public boolean hasDeviceParameters() {
            return deviceParameters_ != null;
        }
        /**
         * Defines the device parameters for which this request is being made.
         * @return The deviceParameters.
         */
        @Override
        public DeviceParametersProto.DeviceParameters getDeviceParameters() {
            return deviceParameters_ == null ? DeviceParametersProto.DeviceParameters.getDefaultInstance() : deviceParameters_;
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void setDeviceParameters(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  deviceParameters_ = value;
          
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void setDeviceParameters(
            DeviceParametersProto.DeviceParameters.Builder builderForValue) {
          deviceParameters_ = builderForValue.build();
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void mergeDeviceParameters(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  if (deviceParameters_ != null &&
        deviceParameters_ != DeviceParametersProto.DeviceParameters.getDefaultInstance()) {
      deviceParameters_ =
        DeviceParametersProto.DeviceParameters.newBuilder(deviceParameters_).mergeFrom(value).buildPartial();
    } else {
      deviceParameters_ = value;
    }
          
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void clearDeviceParameters() {  deviceParameters_ = null;
        }

        public static final int STATE_FIELD_NUMBER = 2;
        private StateProto.State state_;
        /**
         * Defines the state to pass to the tile.
         * @return Whether the state field is set.
         */
        @Override
        public boolean hasState() {
            return state_ != null;
        }
        /**
         * Defines the state to pass to the tile.
         * @return The state.
         */
        @Override
        public StateProto.State getState() {
            return state_ == null ? StateProto.State.getDefaultInstance() : state_;
        }
        /**
         * Defines the state to pass to the tile.
         */
        private void setState(StateProto.State value) {
      value.getClass();
  state_ = value;
          
        }
        /**
         * Defines the state to pass to the tile.
         */
        private void setState(
            StateProto.State.Builder builderForValue) {
          state_ = builderForValue.build();
        }
        /**
         * Defines the state to pass to the tile.
         */
        private void mergeState(StateProto.State value) {
      value.getClass();
  if (state_ != null &&
        state_ != StateProto.State.getDefaultInstance()) {
      state_ =
        StateProto.State.newBuilder(state_).mergeFrom(value).buildPartial();
    } else {
      state_ = value;
    }
          
        }
        /**
         * Defines the state to pass to the tile.
         */
        private void clearState() {  state_ = null;
        }

        public static TileRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TileRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TileRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TileRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);}
        public static TileRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TileRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TileRequest parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TileRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TileRequest parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TileRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TileRequest parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TileRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TileRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final TileRequest DEFAULT_INSTANCE;

        static {
            TileRequest defaultInstance = new TileRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    TileRequest.class, defaultInstance);
        }

        public static TileRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TileRequest> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new TileRequest();
            }
            case NEW_BUILDER: {
              return new TileRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "deviceParameters_",
                  "state_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002"
                    + "\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked lazy initialization of the shared parser.
              Parser<TileRequest> parser = PARSER;
              if (parser == null) {
                synchronized (TileRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<TileRequest>(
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
        private static volatile Parser<TileRequest> PARSER;

        /** Builder for the tile request message. */
        public static final class Builder extends GeneratedMessageLite.Builder<
            TileRequest, Builder> implements TileRequestOrBuilder {
            // Construct using TileRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Defines the device parameters for which this request is being made.
             * @return Whether the deviceParameters field is set.
             */
            @Override
            public boolean hasDeviceParameters() {
                return instance.hasDeviceParameters();
            }
            /**
             * Defines the device parameters for which this request is being made.
             * @return The deviceParameters.
             */
            @Override
            public DeviceParametersProto.DeviceParameters getDeviceParameters() {
                return instance.getDeviceParameters();
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder setDeviceParameters(DeviceParametersProto.DeviceParameters value) {
                copyOnWrite();
                instance.setDeviceParameters(value);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder setDeviceParameters(
                DeviceParametersProto.DeviceParameters.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceParameters(builderForValue);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder mergeDeviceParameters(DeviceParametersProto.DeviceParameters value) {
                copyOnWrite();
                instance.mergeDeviceParameters(value);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder clearDeviceParameters() {
                copyOnWrite();
                instance.clearDeviceParameters();
                return this;
            }

            /**
             * Defines the state to pass to the tile.
             * @return Whether the state field is set.
             */
            @Override
            public boolean hasState() {
                return instance.hasState();
            }
            /**
             * Defines the state to pass to the tile.
             * @return The state.
             */
            @Override
            public StateProto.State getState() {
                return instance.getState();
            }
            /**
             * Defines the state to pass to the tile.
             */
            public Builder setState(StateProto.State value) {
                copyOnWrite();
                instance.setState(value);
                return this;
            }
            /**
             * Defines the state to pass to the tile.
             */
            public Builder setState(
                StateProto.State.Builder builderForValue) {
                copyOnWrite();
                instance.setState(builderForValue);
                return this;
            }
            /**
             * Defines the state to pass to the tile.
             */
            public Builder mergeState(StateProto.State value) {
                copyOnWrite();
                instance.mergeState(value);
                return this;
            }
            /**
             * Defines the state to pass to the tile.
             */
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }
        }

    }


    public interface ResourcesRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * The version of the resources that this request is associated with.
         * @return The version.
         */
        String getVersion();
        /**
         * The version of the resources that this request is associated with.
         * @return The bytes for version.
         */
        ByteString
            getVersionBytes();

        /** List of resource IDs for resources that need to be requested. */
        List<String> getResourceIdsList();
        /**
         * List of resource IDs for resources that need to be requested.
         * @return The count of resourceIds.
         */
        int getResourceIdsCount();
        /**
         * List of resource IDs for resources that need to be requested.
         * @param index The index of the element to return.
         * @return The resourceIds at the given index.
         */
        String getResourceIds(int index);
        /**
         * List of resource IDs for resources that need to be requested.
         * @param index The index of the value to return.
         * @return The bytes of the resourceIds at the given index.
         */
        ByteString
            getResourceIdsBytes(int index);

        /** Defines the device parameters for which this request is being made. */
        boolean hasDeviceParameters();
        /**
         * Defines the device parameters for which this request is being made.
         * @return The deviceParameters.
         */
        DeviceParametersProto.DeviceParameters getDeviceParameters();
    }

    /** Defines the resource request message. */
    public static final class ResourcesRequest
            extends GeneratedMessageLite<ResourcesRequest, ResourcesRequest.Builder>
            implements ResourcesRequestOrBuilder {
        private ResourcesRequest() {}

        public static final int VERSION_FIELD_NUMBER = 1;
        private String version_ = "";
        /**
         * The version of the resources that this request is associated with.
         * @return The version.
         */
        @Override
        public String getVersion() {
            return version_;
        }
        /**
         * The version of the resources that this request is associated with.
         * @return The bytes for version.
         */
        @Override
        public ByteString
            getVersionBytes() {
            return ByteString.copyFromUtf8(version_);
        }
        /**
         * The version of the resources that this request is associated with.
         */
        private void setVersion(
            String value) {
            value.getClass();

            version_ = value;
        }
        /**
         * The version of the resources that this request is associated with.
         */
        private void clearVersion() {

            version_ = getDefaultInstance().getVersion();
        }
        /**
         * The version of the resources that this request is associated with.
         */
        private void setVersionBytes(
            ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();
        }

        public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> resourceIds_ = emptyProtobufList();
        /**
         * List of resource IDs for resources that need to be requested.
         * @return A list containing the resourceIds.
         */
        @Override
        public List<String>
            getResourceIdsList() {
            return resourceIds_;
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @return The count of resourceIds.
         */
        @Override
        public int getResourceIdsCount() {
            return resourceIds_.size();
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param index The index of the element to return.
         * @return The resourceIds at the given index.
         */
        @Override
        public String getResourceIds(int index) {
            return resourceIds_.get(index);
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param index The index of the value to return.
         * @return The bytes of the resourceIds at the given index.
         */
        @Override
        public ByteString
            getResourceIdsBytes(int index) {
            return ByteString.copyFromUtf8(
                    resourceIds_.get(index));
        }
        private void ensureResourceIdsIsMutable() {
            Internal.ProtobufList<String> tmp =  resourceIds_;
            if (!tmp.isModifiable()) {
                resourceIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
             }
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param index The index to set the value at.
         * @param value The resourceIds to set.
         */
        private void setResourceIds(
            int index, String value) {
            value.getClass();
              ensureResourceIdsIsMutable();
            resourceIds_.set(index, value);
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param value The resourceIds to add.
         */
        private void addResourceIds(
            String value) {
            value.getClass();
              ensureResourceIdsIsMutable();
            resourceIds_.add(value);
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param values The resourceIds to add.
         */
        private void addAllResourceIds(
            Iterable<String> values) {
            ensureResourceIdsIsMutable();
            AbstractMessageLite.addAll(
                values, resourceIds_);
        }
        /**
         * List of resource IDs for resources that need to be requested.
         */
        private void clearResourceIds() {
            resourceIds_ = emptyProtobufList();
        }
        /**
         * List of resource IDs for resources that need to be requested.
         * @param value The bytes of the resourceIds to add.
         */
        private void addResourceIdsBytes(
            ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
              ensureResourceIdsIsMutable();
            resourceIds_.add(value.toStringUtf8());
        }

        public static final int DEVICE_PARAMETERS_FIELD_NUMBER = 3;
        private DeviceParametersProto.DeviceParameters deviceParameters_;
        /**
         * Defines the device parameters for which this request is being made.
         * @return Whether the deviceParameters field is set.
         */
        @Override
        public boolean hasDeviceParameters() {
            return deviceParameters_ != null;
        }
        /**
         * Defines the device parameters for which this request is being made.
         * @return The deviceParameters.
         */
        @Override
        public DeviceParametersProto.DeviceParameters getDeviceParameters() {
            return deviceParameters_ == null ? DeviceParametersProto.DeviceParameters.getDefaultInstance() : deviceParameters_;
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void setDeviceParameters(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  deviceParameters_ = value;
          
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void setDeviceParameters(
            DeviceParametersProto.DeviceParameters.Builder builderForValue) {
          deviceParameters_ = builderForValue.build();
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void mergeDeviceParameters(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  if (deviceParameters_ != null &&
        deviceParameters_ != DeviceParametersProto.DeviceParameters.getDefaultInstance()) {
      deviceParameters_ =
        DeviceParametersProto.DeviceParameters.newBuilder(deviceParameters_).mergeFrom(value).buildPartial();
    } else {
      deviceParameters_ = value;
    }
          
        }
        /**
         * Defines the device parameters for which this request is being made.
         */
        private void clearDeviceParameters() {  deviceParameters_ = null;
        }

        public static ResourcesRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ResourcesRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResourcesRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ResourcesRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);}
        public static ResourcesRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ResourcesRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ResourcesRequest parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ResourcesRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ResourcesRequest parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ResourcesRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ResourcesRequest parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ResourcesRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ResourcesRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private static final ResourcesRequest DEFAULT_INSTANCE;

        static {
            ResourcesRequest defaultInstance = new ResourcesRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ResourcesRequest.class, defaultInstance);
        }

        public static ResourcesRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ResourcesRequest> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new ResourcesRequest();
            }
            case NEW_BUILDER: {
              return new ResourcesRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "version_",
                  "resourceIds_",
                  "deviceParameters_",
                };
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002"
                    + "\u021a\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked lazy initialization of the shared parser.
              Parser<ResourcesRequest> parser = PARSER;
              if (parser == null) {
                synchronized (ResourcesRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<ResourcesRequest>(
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
        private static volatile Parser<ResourcesRequest> PARSER;

        /** Builder for the resource request message. */
        public static final class Builder extends GeneratedMessageLite.Builder<
            ResourcesRequest, Builder> implements ResourcesRequestOrBuilder {
            // Construct using ResourcesRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * The version of the resources that this request is associated with.
             * @return The version.
             */
            @Override
            public String getVersion() {
                return instance.getVersion();
            }
            /**
             * The version of the resources that this request is associated with.
             * @return The bytes for version.
             */
            @Override
            public ByteString
                getVersionBytes() {
                return instance.getVersionBytes();
            }
            /**
             * The version of the resources that this request is associated with.
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(
                String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            /**
             * The version of the resources that this request is associated with.
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            /**
             * The version of the resources that this request is associated with.
             * @param value The bytes for version to set.
             * @return This builder for chaining.
             */
            public Builder setVersionBytes(
                ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }

            /**
             * List of resource IDs for resources that need to be requested.
             * @return A list containing the resourceIds.
             */
            @Override
            public List<String>
                getResourceIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getResourceIdsList());
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @return The count of resourceIds.
             */
            @Override
            public int getResourceIdsCount() {
                return instance.getResourceIdsCount();
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param index The index of the element to return.
             * @return The resourceIds at the given index.
             */
            @Override
            public String getResourceIds(int index) {
                return instance.getResourceIds(index);
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param index The index of the value to return.
             * @return The bytes of the resourceIds at the given index.
             */
            @Override
            public ByteString
                getResourceIdsBytes(int index) {
                return instance.getResourceIdsBytes(index);
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param index The index to set the value at.
             * @param value The resourceIds to set.
             * @return This builder for chaining.
             */
            public Builder setResourceIds(
                int index, String value) {
                copyOnWrite();
                instance.setResourceIds(index, value);
                return this;
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param value The resourceIds to add.
             * @return This builder for chaining.
             */
            public Builder addResourceIds(
                String value) {
                copyOnWrite();
                instance.addResourceIds(value);
                return this;
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param values The resourceIds to add.
             * @return This builder for chaining.
             */
            public Builder addAllResourceIds(
                Iterable<String> values) {
                copyOnWrite();
                instance.addAllResourceIds(values);
                return this;
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @return This builder for chaining.
             */
            public Builder clearResourceIds() {
                copyOnWrite();
                instance.clearResourceIds();
                return this;
            }
            /**
             * List of resource IDs for resources that need to be requested.
             * @param value The bytes of the resourceIds to add.
             * @return This builder for chaining.
             */
            public Builder addResourceIdsBytes(
                ByteString value) {
                copyOnWrite();
                instance.addResourceIdsBytes(value);
                return this;
            }

            /**
             * Defines the device parameters for which this request is being made.
             * @return Whether the deviceParameters field is set.
             */
            @Override
            public boolean hasDeviceParameters() {
                return instance.hasDeviceParameters();
            }
            /**
             * Defines the device parameters for which this request is being made.
             * @return The deviceParameters.
             */
            @Override
            public DeviceParametersProto.DeviceParameters getDeviceParameters() {
                return instance.getDeviceParameters();
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder setDeviceParameters(DeviceParametersProto.DeviceParameters value) {
                copyOnWrite();
                instance.setDeviceParameters(value);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder setDeviceParameters(
                DeviceParametersProto.DeviceParameters.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceParameters(builderForValue);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder mergeDeviceParameters(DeviceParametersProto.DeviceParameters value) {
                copyOnWrite();
                instance.mergeDeviceParameters(value);
                return this;
            }
            /**
             * Defines the device parameters for which this request is being made.
             */
            public Builder clearDeviceParameters() {
                copyOnWrite();
                instance.clearDeviceParameters();
                return this;
            }
        }

    }


}
