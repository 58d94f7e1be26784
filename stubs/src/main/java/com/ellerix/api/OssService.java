// Stand-in for the maker's OSS (object storage) service interface: the web URL of a stored image.
package com.ellerix.api;

public interface OssService {

    String getImageUrl(String key);
}
