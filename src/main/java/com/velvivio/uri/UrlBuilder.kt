/*
 * Declares setters for a URL's scheme, authority and opaque part, with plain and encoded variants,
 * each returning a Url.Builder.
 */
package com.velvivio.uri

public interface UrlBuilder {
  public fun scheme(scheme: String): Url.Builder

  public fun authority(authority: String): Url.Builder
  public fun encodedAuthority(authority: String): Url.Builder

  public fun opaquePart(opaquePart: String): Url.Builder
  public fun encodedOpaquePart(opaquePart: String): Url.Builder
}
