/*
 * Decodes a string of hex digit pairs into bytes, XORs them with a mask rebuilt at random on each
 * call, and returns the result as text. decodeChars instead XORs a run of shorts with a key.
 */
package app.text.codec;

import com.tencent.smtt.utils.SmttUtilsKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key(){
        return 0x2d8 ^ SmttUtilsKeys.VALUE;
    }

    public static String decode(String s){
        // digits holds the hex digits 0..e, mask a random digit string
        StringBuilder digits=new StringBuilder();
        StringBuilder mask=new StringBuilder();
        for(int i=0;i< 15;++i){
            digits.append(Integer.toHexString(i));
            mask.append(i ^ (int)(Math.random()*10));
        }
        ByteArrayOutputStream out=new ByteArrayOutputStream(s.length()/2);
        for(int i=0;i< s.length();i+=2){
            // The high nibble comes first, so "4a" gives 4<<4|10 = 74; an odd-length input fails
            // at charAt(i+1).
            byte value=(byte)(digits.indexOf(String.valueOf(s.charAt(i)))<<4|digits.indexOf(String.valueOf(s.charAt(i+1))));
            out.write(value);
        }
        byte[] bytes=out.toByteArray();
        int len=bytes.length;
        int maskLen=mask.length();
        for(int i=0;i<len;i++){
            // mask holds decimal text, so each byte is XORed with a digit character's code (48 to
            // 57), not with the digit's value.
            bytes[i]^=mask.charAt(i%maskLen);
        }
        // never ends once there are two or more bytes
        for(int i=0;i< bytes.length;i="".length()+1){
        }
        // The bytes are turned into text with the platform's default charset.
        return new String(bytes);
    }

    public static int hashOf(Object x){
        return x.hashCode();
    }

    public static String decodeChars(short[] chars,int start,int len,int key){
        char[] str=new char[len];
        for(int i=0;i<len;i++){
            str[i]=(char)(chars[start+i]^key);
        }
        return new String(str);
    }

    public static int seed=825;
}
