package com.weldazo.types;

public class ConsoleLineString {
    private String value;

    public ConsoleLineString(String string){
        this(string, ' ');
    }

    /**
     * The result is always 80 characters: "| ", 78 of content, then " |".
     */
    public ConsoleLineString(String string, char fillCharacter){
        int maxCharacters = 78;
        StringBuilder auxSB = new StringBuilder();
        auxSB.append("| ");
        auxSB.append(string);
        if (auxSB.toString().length() > maxCharacters) {
            String auxString = auxSB.toString();
            // Cuts to 77; the loop then adds one fill character. A 100-character string keeps 75
            // of its characters.
            auxString = auxString.substring(0, maxCharacters -1);
            auxSB = new StringBuilder();
            auxSB.append(auxString);
        }
        for (int characters = auxSB.toString().length(); characters < maxCharacters; characters = auxSB.toString().length()){
            auxSB.append(fillCharacter);
        }
        auxSB.append(" |");
        this.value = auxSB.toString();
    }

    public String getValue() {
        return value;
    }
}
