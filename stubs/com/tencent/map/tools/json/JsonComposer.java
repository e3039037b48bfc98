package com.tencent.map.tools.json;

/**
 * Stand-in for the Tencent map tools' JsonComposer: the base of the classes a search answer's JSON
 * is read into. The app only extends it.
 */
public class JsonComposer {
}
