package com.britetro.snaptv.utils;

import c.c.b.I;
import c.c.b.d.b_2;
import c.c.b.d.c_2;

import java.io.IOException;

public class StringAdapter extends I<String> {
    @Override
    public String a(b_2 jsonReader) throws IOException {
        if (jsonReader.peek() == c_2.NULL) {
            jsonReader.G();
            return "";
        }
        return jsonReader.H();
    }

    @Override
    public void a(c.c.b.d.d_2 jsonWriter, String str) throws IOException {
        if (str == null) {
            jsonWriter.z();
        } else {
            jsonWriter.g(str);
        }
    }
}
