/*
 * Fastjson type token that parses the tag-report response body as a plain String.
 */
package com.cydatix.component.push;

import com.alibaba.fastjson.TypeReference;

final class StringType extends TypeReference<String>
{
}
