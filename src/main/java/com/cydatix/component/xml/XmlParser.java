/*
 * Runs a SAX parse of a stream with a new default parser, sending events to the given handler.
 * Configuration, SAX and I/O errors are printed and swallowed, so callers learn of success only
 * through the handler's own callbacks.
 */
package com.cydatix.component.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParser {

    public void parse( InputStream xml,DefaultHandler handle)  {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = null;
        try {
            parser = factory.newSAXParser();
            parser.parse(xml, handle);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
