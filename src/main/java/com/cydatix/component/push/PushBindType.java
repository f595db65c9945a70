/*
 * Fastjson type token that makes the upload response parse into a PushBind.
 */
package com.cydatix.component.push;

import com.cydatix.component.push.model.PushBind;
import com.alibaba.fastjson.TypeReference;

final class PushBindType extends TypeReference<PushBind> 
{
}
