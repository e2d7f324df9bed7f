package com.britetro.snaptv.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader jsonReader) throws IOException {
        // JSON null reads as "", so parsed strings are never null. Writing still emits null for a
        // null string, so read and write are not symmetric.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return "";
        }
        // nextString also accepts numeric tokens and returns their text. Booleans and objects
        // throw.
        return jsonReader.nextString();
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, String str) throws IOException {
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(str);
        }
    }
}
