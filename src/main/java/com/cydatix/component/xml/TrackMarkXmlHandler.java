/*
 * SAX handler that turns each element with attributes into a TrackMarkImpl, stored in one map
 * under its "key" attribute. The other attributes become JSON fields, which fastjson binds onto
 * TrackMarkImpl. At end of document the whole map goes to the callback, so setCallback must be
 * called before parsing for the result to reach anyone.
 */
package com.cydatix.component.xml;

import com.cydatix.component.track.TrackMark;
import com.cydatix.component.track.TrackMarkImpl;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class TrackMarkXmlHandler extends DefaultHandler {

    private Map<String,TrackMark> marks;
    private ParseCallback<Map<String,TrackMark>> callback;
    public TrackMarkXmlHandler() {
        marks = new HashMap<String, TrackMark>();
    }

    @Override
    public void startDocument() {
        System.out.println("文档开始打印了");
    }

    @Override
    public void endDocument()  {
        System.out.println("文档打印结束了");
        // Without a callback, the parsed map is dropped.
        if (callback != null) {
            callback.onParsed(marks);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes)   {

        // Elements without attributes are skipped entirely.
        if(attributes.getLength()>0){
            JSONObject json=new JSONObject();
            // With no "key" attribute the mark is stored under "". A repeated key replaces the
            // earlier mark. Example: <m key="x" name="n"/> binds {"name":"n"} and stores it under
            // "x".
            String key="";
            for(int i=0;i<attributes.getLength();i++){
                if(attributes.getQName(i).equals("key")){
                    key=attributes.getValue(i);
                }else{
                    json.put(attributes.getQName(i), attributes.getValue(i));
                }
            }
            String text1=json.toJSONString();
            TrackMarkImpl mark= JSON.parseObject(text1,TrackMarkImpl.class);
            marks.put(key,mark);
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName)
            {

    }

    @Override
    public void characters(char[] ch, int start, int length)
            {

    }

    public TrackMarkXmlHandler setCallback(ParseCallback<Map<String,TrackMark>> callback) {
        this.callback = callback;
        return this;
    }

}
