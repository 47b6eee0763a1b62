/*
 * Holds an immutable VPN profile made of credentials, host and port lists, location and domain. A
 * mutable Builder collects these values and turns them into a profile. Each Builder setter returns
 * the builder through apply, so calls can be chained before build(). Any field that is never set
 * stays an empty string or an empty list.
 */
package app.openconnect.external

/**
 * The constructor is private, so the nested Builder is the only way to create a profile.
 */
class OpenConnectVpnProfile private constructor(
    val username: String,
    val password: String,
    val hosts: List<String>,
    val location: String,
    val domain: String,
    val ports: List<String>
) {

    @Suppress("UNUSED")
    class Builder {
        private var username: String = ""
        private var password: String = ""
        private var hosts: List<String> = listOf()
        private var location: String = ""
        private var domain: String = ""
        private var ports: List<String> = listOf()

        /**
         * Copies the builder's current values into a new profile, and the builder can be reused
         * afterwards. The same list objects are passed on, not copied.
         */
        fun build(): OpenConnectVpnProfile {
            return OpenConnectVpnProfile(
                username = username,
                password = password,
                hosts = hosts,
                location = location,
                domain = domain,
                ports = ports
            )
        }

        fun domain(domain: String) = apply { this.domain = domain }

        fun hosts(hosts: List<String>) = apply { this.hosts = hosts }

        fun location(location: String) = apply { this.location = location }

        fun password(password: String) = apply { this.password = password }

        fun ports(ports: List<String>) = apply { this.ports = ports }

        fun username(username: String) = apply { this.username = username }
    }

    companion object {
        const val OPENCONNECT_SHARED = "openconnect_shared_prefs"

        const val INLINE_TAG = "[[INLINE]]"
    }
}
