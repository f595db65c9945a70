/*
 * fastjson type token naming String, which TrackUploader hands to its upload callback.
 */
package com.cydatix.component.track.data;

import com.alibaba.fastjson.TypeReference;

class TrackEntityTypeRef extends TypeReference<String> {
    final TrackUploader owner;

    TrackEntityTypeRef(TrackUploader owner) {
        this.owner = owner;
    }
}
