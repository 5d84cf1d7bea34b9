package com.braneRo;

import com.braneRo.baseDTOs.myEnglish.Vocabulary;
import com.braneRo.services.myEnglishImpl.VocabularyImpl;

// Saves a word and its translation in MyEnglishDB, then prints what a search for the word finds.
public class Example
{
	public static void main(String[] args)
	{
		VocabularyImpl vocabularyImpl = new VocabularyImpl();
		Vocabulary voc = new Vocabulary();
		// Needs two arguments, the word then the translation; with fewer, this throws
		// ArrayIndexOutOfBoundsException.
		voc.setWord(args[0]);
		voc.setTranslation(args[1]);
		// No rowId is set, so this saves a new row rather than updating one.
		vocabularyImpl.saveVocubulary(voc);
		for (Vocabulary found : vocabularyImpl.getVocabularyByWord(args[0], null)) {
			System.out.println(found.getRowId() + " " + found.getWord() + " = " + found.getTranslation());
		}
	}
}
