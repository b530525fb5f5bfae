/*
 * Keeps an esports repository and, on each invoke, wraps a new
 * ShowLOLLeagueRankingUseCase$invoke$2 holding this use case and the given Split into an l.
 */
package com.sysano.dakgg.domain.usecase.esports.lol;

import dd.l;

import repository.EsportsRepository;

import com.sysano.dakgg.data.repository.remote.esports.EsportsRemoteRepository;

import app.esports.model.Split;

// 리그 순위를 가져옵니다.
public final class ShowLOLLeagueRankingUseCase {
  public final EsportsRepository repository;

  public ShowLOLLeagueRankingUseCase(EsportsRemoteRepository repository) {
    this.repository = repository;
  }

  public final l invoke(Split split) {
    return new l<>(new ShowLOLLeagueRankingUseCase$invoke$2(this, split, null));
  }
}
